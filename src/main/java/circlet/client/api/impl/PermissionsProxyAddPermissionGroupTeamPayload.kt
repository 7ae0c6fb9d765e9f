/*
 * Writes an add-permission-group-team request body into a JSON object as the keys roleId, scope
 * and team. The nullable scope is delegated to a companion builder that holds this payload.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class PermissionsProxyAddPermissionGroupTeamPayload(val proxy : PermissionsProxy, val roleId : String, val scope : PermissionRoleScope?, val team : String) : Function1<JsonBuilderContext, Unit> {
    public operator override fun invoke(obj: JsonBuilderContext): Unit {
        obj.put("roleId", roleId)
        // The scope builder reads this instance's scope and proxy fields when it runs.
        obj.putValue("scope", PermissionsProxyAddPermissionGroupTeamPayloadScope(this))
        obj.put("team", team)
    }
}
