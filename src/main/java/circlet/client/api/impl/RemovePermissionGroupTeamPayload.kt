/*
 * Writes roleId, scope and team for removing a team from a permission group. The scope field comes
 * from RemovePermissionGroupTeamPayloadScope, which reads the scope and proxy stored here.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class RemovePermissionGroupTeamPayload(val proxy: PermissionsProxy, val roleId: String, val scope: PermissionRoleScope?, val team: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("roleId", roleId)
        builder.putValue("scope", RemovePermissionGroupTeamPayloadScope(this))
        builder.put("team", team)
    }
}
