/*
 * Supplies the scope value for the add-member body. A non-null scope is serialized through the
 * proxy's service registry, while a null scope returns before anything is written.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PermissionsProxyAddPermissionGroupMemberPayloadScope(private val payload : PermissionsProxyAddPermissionGroupMemberPayload) : Function1<JsonValueBuilderContext, Unit> {
    public operator override fun invoke(value: JsonValueBuilderContext): Unit {
        // Both branches end the method; the else return only makes plain that a null scope calls
        // nothing on the value context.
        if (payload.scope != null) {
            
            value.value { jsonify_PermissionRoleScope(payload.scope, this, payload.proxy.__service.registry) }
        } else {
            return
        }
    }
}
