/*
 * Turns the arguments for removing a participant from a code review into a JSON object by writing
 * the keys project, reviewId, user and role, in that order, onto the builder it is invoked with.
 * Each present argument is written by its own jsonify helper, using the registry reached through
 * the proxy's service.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class RemoveReviewParticipantPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val reviewId: ReviewIdentifier?,
    private val user: ProfileIdentifier?,
    private val role: CodeReviewParticipantRole?
) : (JsonBuilderContext) -> Unit {
    public override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The project, reviewId and user keys always open a value block. When the argument is
        // null, that block is left without anything from its helper.
        jsonObjectNode.putValue("project", { val valueContext = this;
            valueContext.value { jsonBuilder: JsonBuilderContext ->
                if (project != null) {
                    project.let {
                        it.jsonify_ProjectIdentifier(jsonBuilder, proxy.__service.registry)
                    }
                }
            }
            Unit
        })
        jsonObjectNode.putValue("reviewId", { val valueContext = this;
            valueContext.value { jsonBuilder: JsonBuilderContext ->
                if (reviewId != null) {
                    reviewId.let {
                        it.jsonify_ReviewIdentifier(jsonBuilder, proxy.__service.registry)
                    }
                }
            }
            Unit
        })
        jsonObjectNode.putValue("user", { val valueContext = this;
            valueContext.value { jsonBuilder: JsonBuilderContext ->
                if (user != null) {
                    user.let {
                        it.jsonify_ProfileIdentifier(jsonBuilder, proxy.__service.registry)
                    }
                }
            }
            Unit
        })
        // Unlike the identifiers, role is written straight into the value context instead of
        // inside a value block. Nothing is written for it when it is null.
        jsonObjectNode.putValue("role", { val valueContext = this;
            if (role != null) {
                role.let {
                    it.jsonify_CodeReviewParticipantRole(valueContext, proxy.__service.registry)
                }
            }
        })
    }
}
