/*
 * Base for constraints on custom field values, each tied to a type tag.
 */
package circlet.client.api.fields

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
abstract class CFConstraint(val tag: CFTag) {

    /**
     * Problems are reported through the error callback, not returned; null values are skipped by
     * default.
     */
    abstract fun validate(value: CFInputValue, validateNullValue: Boolean = false, error: (String) -> Unit)

    abstract fun actualMessage(): String

    abstract fun defaultMessage(): String
}
