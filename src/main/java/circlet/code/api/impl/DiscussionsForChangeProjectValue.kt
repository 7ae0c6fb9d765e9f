/*
 * Writes a DiscussionsForChangePayload's project into a value builder using the payload's proxy
 * registry; a null project leaves the value block empty.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class DiscussionsForChangeProjectValue(
    private val payload: DiscussionsForChangePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            payload.project?.let { it.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry) }
        }
    }
}
