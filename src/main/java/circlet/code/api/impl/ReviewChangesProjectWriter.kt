/*
 * Writes the project of a ReviewChangesPayload as one JSON value, serialized with its proxy's
 * registry only when project is non-null.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ReviewChangesProjectWriter(private val payload: ReviewChangesPayload) :
    (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { if (payload.project != null) payload.project.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry) }
    }
}
