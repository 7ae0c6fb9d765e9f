/*
 * Builds the JSON body for editing a review. The project and review identifiers pick the target
 * review. The title, reviewers and authors are nullable KOption wrappers, and each one is
 * serialized by its own type-specific jsonify function using the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewAuthorParam
import circlet.code.api.ReviewIdentifier
import circlet.code.api.ReviewerParam
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class EditReviewPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val reviewId: ReviewIdentifier?,
    private val title: KOption<String>?,
    private val reviewers: KOption<List<ReviewerParam>>?,
    private val authors: KOption<List<ReviewAuthorParam>>?
) : (JsonBuilderContext) -> Unit {
    /**
     * Keys are written in constructor order, and each one uses ?. so a null argument is never
     * serialized but its key is still put.
     */
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") { value { project?.jsonify_ProjectIdentifier(this, proxy.__service.registry) } }
        jsonObjectNode.putValue("reviewId") { value { reviewId?.jsonify_ReviewIdentifier(this, proxy.__service.registry) } }
        // The KOption wrapper itself is handed to its jsonify function, not an unwrapped string.
        jsonObjectNode.putValue("title") { value { title?.jsonify_KOption_String(this, proxy.__service.registry) } }
        jsonObjectNode.putValue("reviewers") { value { reviewers?.jsonify_KOption_List_ReviewerParam(this, proxy.__service.registry) } }
        jsonObjectNode.putValue("authors") { value { authors?.jsonify_KOption_List_ReviewAuthorParam(this, proxy.__service.registry) } }
    }
}
