package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.code.api.CodeReviewParticipantQualityGateSlot
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

/**
 * Builds the JSON body for assigning a reviewer slot, serialising each identifier through the
 * proxy service registry.
 */
internal class AlterReviewerSlotPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val reviewId: ReviewIdentifier?,
    private val user: ProfileIdentifier?,
    private val slot: CodeReviewParticipantQualityGateSlot?
    ) : ( JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") { value { if (project != null) jsonify_ProjectIdentifier(project!!, this, proxy.__service.registry) } }
        jsonObjectNode.putValue("reviewId") { value { if (reviewId != null) jsonify_ReviewIdentifier(reviewId!!, this, proxy.__service.registry) } }
        // Only "user" is left out when null; "project", "reviewId" and "slot" are always written
        // as keys, with an empty value block when null.
        if (user != null) {
            jsonObjectNode.putValue("user") { value { if (user != null) jsonify_ProfileIdentifier(user!!, this, proxy.__service.registry) } }
        }
        jsonObjectNode.putValue("slot") { value { if (slot != null) jsonify_CodeReviewParticipantQualityGateSlot(slot!!, this, proxy.__service.registry) } }
    }
}
