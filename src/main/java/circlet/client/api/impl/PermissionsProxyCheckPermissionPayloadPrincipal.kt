/*
 * Supplies the principal value for a check-permission body from a CheckPermissionPayload. It
 * always opens value.value and serializes a non-null principal with the proxy's service registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PermissionsProxyCheckPermissionPayloadPrincipal(private val payload : CheckPermissionPayload) : Function1<JsonValueBuilderContext, Unit> {
    public operator override fun invoke(value: JsonValueBuilderContext): Unit {
        value.value {
            if (payload.principal != null) {
                
                jsonify_PrincipalIn(payload.principal, this@value, payload.proxy.__service.registry)
            } else {
                // With a null principal the lambda ends here and leaves the opened value block
                // empty.
                return@value
            }
        }
    }
}
