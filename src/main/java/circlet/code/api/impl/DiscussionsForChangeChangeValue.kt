/*
 * Writes a DiscussionsForChangePayload's change into a value builder using the payload's proxy
 * registry; a null change leaves the value block empty.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class DiscussionsForChangeChangeValue(
    private val payload: DiscussionsForChangePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            payload.change?.let { it.jsonify_GitCommitChange(this, payload.proxy.__service.registry) }
        }
    }
}
