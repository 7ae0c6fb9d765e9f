/*
 * Writes the participant field of a project list request inside a value block; a null participant
 * leaves the block empty, otherwise the identifier is serialized with the proxy's registry.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ListReviewsProjectListParticipantValue(val payload: ListReviewsProjectListPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            if (payload.participant != null) {
                payload.participant.jsonify_ProfileIdentifier(this, payload.proxy.__service.registry)
            }
        }
    }
}
