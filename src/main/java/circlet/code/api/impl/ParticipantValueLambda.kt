/*
 * Writes an optional participant profile as one JSON value for a review-list request, serializing
 * it with the registry from the payload's proxy.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ParticipantValueLambda(
    private val participant: ProfileIdentifier?,
    private val payload: ListReviewsPayload,
    private val node: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // A null participant leaves the value block empty.
            if (participant != null) {
                participant.jsonify_ProfileIdentifier(this, payload.proxy.__service.registry)
            }
        }
    }
}
