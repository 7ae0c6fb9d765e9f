/*
 * Supplies the rejected value for the project-authorization body. value.value is opened in every
 * case; a null rejected leaves through return@value, so the block writes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PermissionsProxyAuthorizeServiceInProjectPayloadRejected(private val payload : PermissionsProxyAuthorizeServiceInProjectPayload) : Function1<JsonValueBuilderContext, Unit> {
    public operator override fun invoke(value: JsonValueBuilderContext): Unit {
        value.value {
            if (payload.rejected != null) {
                
                // The rights set is written into the value context opened above, using the
                // registry of the payload's proxy.
                jsonify_DTO_Rights(payload.rejected, this@value, payload.proxy.__service.registry)
            } else {
                return@value
            }
        }
    }
}
