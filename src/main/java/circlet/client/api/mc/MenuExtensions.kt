/*
 * Serializable list of menu extension details, with one shared empty instance.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MenuExtensions(
    val extensions: List<MenuExtensionDetail>
) {
    companion object {
        val Empty = MenuExtensions(emptyList())
    }
}
