/*
 * Writes the rights field's value for ServiceRightsPayload, serializing DTO_Rights with the
 * proxy's registry only when rights is non-null; otherwise the value block does nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class ServiceRightsValueBuilder(val payload: ServiceRightsPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            payload.rights?.let { jsonify_DTO_Rights(it, this, payload.proxy.__service.registry) }
        }
    }
}
