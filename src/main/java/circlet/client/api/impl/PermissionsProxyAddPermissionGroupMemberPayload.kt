/*
 * Writes an add-permission-group-member request body into a JSON object as three keys: roleId,
 * scope and member. The nullable scope is handled by a separate builder that is given this whole
 * payload.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class PermissionsProxyAddPermissionGroupMemberPayload(val proxy : PermissionsProxy, val roleId : String, val scope : PermissionRoleScope?, val member : String) : Function1<JsonBuilderContext, Unit> {
    public operator override fun invoke(obj: JsonBuilderContext): Unit {
        obj.put("roleId", roleId)
        // The builder reads scope and the proxy's service registry back through this instance, so
        // both must be set before invoke runs.
        obj.putValue("scope", PermissionsProxyAddPermissionGroupMemberPayloadScope(this))
        obj.put("member", member)
    }
}
