package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.ReviewIdentifier

import runtime.json.JsonBuilderContext

private class AddReviewParticipantPayload(

        private val proxy: CodeReviewServiceProxy,

        private val project: ProjectIdentifier?,

        private val reviewId: ReviewIdentifier?,

        private val user: ProfileIdentifier?,

        private val role: CodeReviewParticipantRole?) : (JsonBuilderContext) -> Unit {
    /**
     * Every field key is written even when its argument is null; a null argument leaves that
     * field's value block empty.
     */
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") { valueContext ->
            valueContext.value {
                // Identifiers are converted through the service registry held by the proxy.
                project?.let { jsonify_ProjectIdentifier(it, this, proxy.__service.registry) }
            }
        }
        jsonObjectNode.putValue("reviewId") { valueContext ->
            valueContext.value {
                reviewId?.let { jsonify_ReviewIdentifier(it, this, proxy.__service.registry) }
            }
        }
        jsonObjectNode.putValue("user") { valueContext ->
            valueContext.value {
                user?.let { jsonify_ProfileIdentifier(it, this, proxy.__service.registry) }
            }
        }
        // Unlike the other fields, role is serialized straight into valueContext instead of inside
        // a value block.
        jsonObjectNode.putValue("role") { valueContext ->
            role?.let { jsonify_CodeReviewParticipantRole(it, valueContext, proxy.__service.registry) }
        }
    }
}
