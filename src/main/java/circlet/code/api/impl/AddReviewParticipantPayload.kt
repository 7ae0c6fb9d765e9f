/*
 * Serializes the arguments for adding a participant to a review as a JSON object with the keys
 * project, reviewId, user and role, in that order. Each argument is nullable and is turned into
 * JSON by its own jsonify function, which gets the registry from the proxy's service.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.ReviewIdentifier

import runtime.json.JsonBuilderContext

internal class AddReviewParticipantPayload(

        private val proxy: CodeReviewServiceProxy,

        private val project: ProjectIdentifier?,

        private val reviewId: ReviewIdentifier?,

        private val user: ProfileIdentifier?,

        private val role: CodeReviewParticipantRole?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // When project is null, the let block is skipped and the project serializer is never
        // called for this key.
        jsonObjectNode.putValue("project") { val valueContext = this;
            valueContext.value {
                project?.let { it.jsonify_ProjectIdentifier(this, proxy.__service.registry) }
            }
        }
        jsonObjectNode.putValue("reviewId") { val valueContext = this;
            valueContext.value {
                reviewId?.let { it.jsonify_ReviewIdentifier(this, proxy.__service.registry) }
            }
        }
        jsonObjectNode.putValue("user") { val valueContext = this;
            valueContext.value {
                user?.let { it.jsonify_ProfileIdentifier(this, proxy.__service.registry) }
            }
        }
        // Unlike the other keys, role is not wrapped in a value block, so its serializer gets the
        // value context itself.
        jsonObjectNode.putValue("role") { val valueContext = this;
            role?.let { it.jsonify_CodeReviewParticipantRole(valueContext, proxy.__service.registry) }
        }
    }
}
