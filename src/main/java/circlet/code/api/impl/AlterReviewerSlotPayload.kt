/*
 * Builds a JSON object from four optional fields, serializing each through the proxy service's
 * registry. The "project", "reviewId" and "slot" keys are always written, while "user" is written
 * only when present.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.code.api.CodeReviewParticipantQualityGateSlot
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

internal class AlterReviewerSlotPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val reviewId: ReviewIdentifier?,
    private val user: ProfileIdentifier?,
    private val slot: CodeReviewParticipantQualityGateSlot?
    ) : ( JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The key is put even when project is null; in that case the value block emits nothing.
        jsonObjectNode.putValue("project") { value { if (project != null) project!!.jsonify_ProjectIdentifier(this, proxy.__service.registry) } }
        jsonObjectNode.putValue("reviewId") { value { if (reviewId != null) reviewId!!.jsonify_ReviewIdentifier(this, proxy.__service.registry) } }
        // Unlike the other three fields, a null user omits the "user" key entirely instead of
        // writing an empty value.
        if (user != null) {
            jsonObjectNode.putValue("user") { value { if (user != null) user!!.jsonify_ProfileIdentifier(this, proxy.__service.registry) } }
        }
        jsonObjectNode.putValue("slot") { value { if (slot != null) slot!!.jsonify_CodeReviewParticipantQualityGateSlot(this, proxy.__service.registry) } }
    }
}
