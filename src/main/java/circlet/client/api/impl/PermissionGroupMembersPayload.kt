/*
 * Builds a request body that holds the roleId string and an optional permission role scope,
 * serialised through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class PermissionGroupMembersPayload(private val proxy: PermissionsProxy, private val roleId: String, private val scope: PermissionRoleScope?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("roleId", roleId)
        jsonObjectNode.putValue("scope", {
            // Only a non-null scope is written, and jsonify_PermissionRoleScope needs the proxy's
            // registry to do it.
            if (scope != null) {
                this.value { jsonify_PermissionRoleScope(scope, this, proxy.__service.registry) }
            }
        })

    }
}
