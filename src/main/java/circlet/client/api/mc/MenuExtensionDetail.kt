/*
 * A serializable value that describes a menu extension by its menu id, name and optional
 * description.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MenuExtensionDetail(val menuId: String, val name: String, val description: String?)
