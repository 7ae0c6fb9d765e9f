/*
 * Writes the payload's teamId into a JSON value context.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class TeamIdBuilder(private val payload: AbsenceProxyPayloadBuilder) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(context: JsonValueBuilderContext) {
        context.value {
            // A null KOption skips the serializer call; otherwise it is encoded using the proxy's
            // registry.
            payload.teamId?.let { value ->
                jsonify_KOption_StringNullable(value, this, payload.proxy.__service.registry)
            }
        }
    }
}
