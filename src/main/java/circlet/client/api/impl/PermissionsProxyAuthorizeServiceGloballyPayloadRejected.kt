package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Supplies the rejected value for the global-authorization body. Unlike the scope builders, it
 * always opens value.value; a null rejected leaves that block through return@value, so nothing is
 * written inside it.
 */
internal class PermissionsProxyAuthorizeServiceGloballyPayloadRejected(private val payload : PermissionsProxyAuthorizeServiceGloballyPayload) : Function1<JsonValueBuilderContext, Unit> {
    public operator override fun invoke(value: JsonValueBuilderContext): Unit {
        value.value {
            if (payload.rejected != null) {
                
                // The labelled this@value is the value context opened by value.value, and the
                // rights are serialized into it.
                jsonify_DTO_Rights(payload.rejected, this@value, payload.proxy.__service.registry)
            } else {
                return@value
            }
        }
    }
}
