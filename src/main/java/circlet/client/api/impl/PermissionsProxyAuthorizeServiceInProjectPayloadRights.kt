/*
 * Supplies the rights value for the project-authorization body. It always enters value.value and
 * writes the rights only when they are non-null; otherwise it returns from the lambda.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PermissionsProxyAuthorizeServiceInProjectPayloadRights(private val payload : PermissionsProxyAuthorizeServiceInProjectPayload) : Function1<JsonValueBuilderContext, Unit> {
    public operator override fun invoke(value: JsonValueBuilderContext): Unit {
        value.value {
            if (payload.rights != null) {
                
                // this@value names the value context of the enclosing value block.
                jsonify_DTO_Rights(payload.rights, this@value, payload.proxy.__service.registry)
            } else {
                return@value
            }
        }
    }
}
