package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class DiscussionsForChangeChangeValue(
    private val payload: DiscussionsForChangePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            // A null change writes nothing inside the value block.
            payload.change?.let { jsonify_GitCommitChange(it, this, payload.proxy._service.registry) }
        }
    }
}
