/*
 * Serializable MenuActionContext that pairs a menu id with a TD_Location; its annotation binds the
 * type to the Sidebar.Location menu id.
 */
package circlet.client.api.mc

import circlet.client.api.TD_Location
import circlet.platform.api.annotations.HttpApiMenuActionContext
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@HttpApiMenuActionContext(menuIds = ["Sidebar.Location"])
class LocationMenuActionContext(override val menuId: String, val location: TD_Location) : MenuActionContext
