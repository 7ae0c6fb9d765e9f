package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

class UpdateProfileIdentifier(val payload: UpdateProfilePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            // With no profile, the value block writes nothing for this entry.
            payload.profile?.let { jsonify_ProfileIdentifier(it, this, payload.proxy._service.registry) }
        }
    }
}
