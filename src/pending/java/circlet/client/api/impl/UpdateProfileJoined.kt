package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

class UpdateProfileJoined(val payload: UpdateProfilePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            // A null joined writes nothing, while a present option can still carry an empty date.
            payload.joined?.let {
                jsonify_KOption_ADateNullable(it, this, payload.proxy._service.registry)
            }
        }
    }
}
