/*
 * Supplies the rights value for the global-authorization body. It always enters value.value and,
 * when rights is null, exits the lambda through return@value without writing anything.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PermissionsProxyAuthorizeServiceGloballyPayloadRights(private val payload : PermissionsProxyAuthorizeServiceGloballyPayload) : Function1<JsonValueBuilderContext, Unit> {
    public operator override fun invoke(value: JsonValueBuilderContext): Unit {
        value.value {
            if (payload.rights != null) {
                
                // Serialization goes through the proxy's service registry, reached through the
                // payload.
                jsonify_DTO_Rights(payload.rights, this@value, payload.proxy.__service.registry)
            } else {
                return@value
            }
        }
    }
}
