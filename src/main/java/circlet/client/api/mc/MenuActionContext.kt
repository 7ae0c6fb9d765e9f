/*
 * A serializable contract for menu action contexts; each one must expose its menu id.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
interface MenuActionContext {
    val menuId: String
}
