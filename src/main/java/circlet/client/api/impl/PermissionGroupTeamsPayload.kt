/*
 * Writes a request body holding roleId and a scope. The scope value is delegated to
 * PermissionGroupTeamsScopeWriter, which is given the scope and the proxy.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class PermissionGroupTeamsPayload(val proxy: PermissionsProxy, val roleId: String, val scope: PermissionRoleScope?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("roleId", roleId)
        builder.putValue("scope", PermissionGroupTeamsScopeWriter(scope, proxy))
    }
}
