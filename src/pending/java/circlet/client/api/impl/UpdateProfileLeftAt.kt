package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

class UpdateProfileLeftAt(val payload: UpdateProfilePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            // A null leftAt writes nothing, while a present option can still carry an empty
            // timestamp.
            payload.leftAt?.let {
                jsonify_KOption_ADateTimeNullable(it, this, payload.proxy._service.registry)
            }
        }
    }
}
