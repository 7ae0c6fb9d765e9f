/*
 * Writes an optional permission role scope as a JSON value, using jsonify_PermissionRoleScope with
 * the registry taken from the proxy's service.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonValueBuilderContext

internal class PermissionGroupTeamsScopeWriter(private val scope: PermissionRoleScope?, private val proxy: PermissionsProxy) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        // When scope is null, invoke leaves the receiver without a value.
        if (scope != null) {
            receiver.value { jsonify_PermissionRoleScope(scope, this, proxy.__service.registry) }
        }
    }
}
