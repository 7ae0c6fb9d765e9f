/*
 * Writes a roleId, which may be null, followed by a newRightsDTOs array.
 * SetRightsToGlobalPermissionRoleRightsScope fills that array by walking this payload's
 * newRightsDTOs.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import runtime.json.JsonBuilderContext

internal class SetRightsToGlobalPermissionRolePayload(val proxy: PermissionsProxy, val roleId: String?, val newRightsDTOs: Array<DTO_Right>) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("roleId", roleId)
        builder.putArray("newRightsDTOs", SetRightsToGlobalPermissionRoleRightsScope(this))
    }
}
