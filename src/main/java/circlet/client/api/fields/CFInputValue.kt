/*
 * An input value for a custom field that carries its type tag and reports whether it is empty.
 */
package circlet.client.api.fields

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
interface CFInputValue {
    val tag: CFTag

    fun isEmpty(): Boolean
}
