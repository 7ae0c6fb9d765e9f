/*
 * Builds a JSON object with the roleId string and a newRightsDTOs array, whose entries
 * RightsArrayBuilder and RightEntryBuilder write by reading back through this instance.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import runtime.json.JsonBuilderContext

internal class RoleRightsPayload(val proxy: PermissionsProxy, val roleId: String, val newRightsDTOs: Array<DTO_Right>) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("roleId", roleId)
        jsonObjectNode.putArray("newRightsDTOs", RightsArrayBuilder(this))
    }
}
