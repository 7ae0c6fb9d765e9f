/*
 * Writes roleId, scope and member for removing a permission group member. The scope field comes
 * from RemovePermissionGroupMemberPayloadScope, which reads the scope and proxy stored on this
 * payload.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class RemovePermissionGroupMemberPayload(val proxy: PermissionsProxy, val roleId: String, val scope: PermissionRoleScope?, val member: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("roleId", roleId)
        builder.putValue("scope", RemovePermissionGroupMemberPayloadScope(this))
        builder.put("member", member)
    }
}
