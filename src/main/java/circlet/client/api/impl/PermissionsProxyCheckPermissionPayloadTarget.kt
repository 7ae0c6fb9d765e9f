/*
 * Supplies the target value for a check-permission body. value.value is opened in every case, and
 * a non-null target is serialized inside it through the proxy's service registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PermissionsProxyCheckPermissionPayloadTarget(private val payload : CheckPermissionPayload) : Function1<JsonValueBuilderContext, Unit> {
    public operator override fun invoke(value: JsonValueBuilderContext): Unit {
        value.value {
            if (payload.target != null) {
                
                jsonify_PermissionTarget(payload.target, this@value, payload.proxy.__service.registry)
            } else {
                // With a null target the lambda ends here and nothing is written into the value
                // block.
                return@value
            }
        }
    }
}
