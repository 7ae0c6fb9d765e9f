package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Collects the parameters for removing a review participant; every reference field is nullable.
 */
public class RemoveReviewParticipantPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val reviewId: ReviewIdentifier?,
    private val user: ProfileIdentifier?,
    private val role: CodeReviewParticipantRole?
) : (JsonBuilderContext) -> Unit {
    public override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Each of project, reviewId and user always writes its key; when null, the nested object
        // is left unwritten rather than the key being dropped.
        jsonObjectNode.putValue("project", { valueContext: JsonValueBuilderContext ->
            valueContext.value { jsonBuilder: JsonBuilderContext ->
                if (project != null) {
                    project.let {
                        jsonify_ProjectIdentifier(it, jsonBuilder, proxy._service.registry)
                    }
                }
            }
            // Returns Unit explicitly so the lambda matches the expected unit-returning value
            // callback.
            Unit
        })
        jsonObjectNode.putValue("reviewId", { valueContext: JsonValueBuilderContext ->
            valueContext.value { jsonBuilder: JsonBuilderContext ->
                if (reviewId != null) {
                    reviewId.let {
                        jsonify_ReviewIdentifier(it, jsonBuilder, proxy._service.registry)
                    }
                }
            }
            Unit
        })
        jsonObjectNode.putValue("user", { valueContext: JsonValueBuilderContext ->
            valueContext.value { jsonBuilder: JsonBuilderContext ->
                if (user != null) {
                    user.let {
                        jsonify_ProfileIdentifier(it, jsonBuilder, proxy._service.registry)
                    }
                }
            }
            Unit
        })
        // Role is written straight to the value context, not inside a nested object, like other
        // enum-style values here.
        jsonObjectNode.putValue("role", { valueContext: JsonValueBuilderContext ->
            if (role != null) {
                role.let {
                    jsonify_CodeReviewParticipantRole(it, valueContext, proxy._service.registry)
                }
            }
        })
    }
}
