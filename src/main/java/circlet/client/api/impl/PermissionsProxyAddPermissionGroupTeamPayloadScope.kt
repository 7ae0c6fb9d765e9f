/*
 * Supplies the scope value for the add-team body by serializing a non-null scope with the proxy's
 * service registry. When scope is null it returns before touching the value context.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PermissionsProxyAddPermissionGroupTeamPayloadScope(private val payload : PermissionsProxyAddPermissionGroupTeamPayload) : Function1<JsonValueBuilderContext, Unit> {
    public operator override fun invoke(value: JsonValueBuilderContext): Unit {
        if (payload.scope != null) {
            
            // The lambda's receiver is the value context, so it is passed as the target that the
            // scope is written into.
            value.value { jsonify_PermissionRoleScope(payload.scope, this, payload.proxy.__service.registry) }
        } else {
            return
        }
    }
}
