/*
 * Builds a JSON object with the fields project, repository, revisions and change, written in that
 * order. Only repository is written straight from its string. The other three are handed to value
 * builders that are each given this whole payload instance.
 */
@file:Suppress("RemoveRedundantQualifierName", "UnusedImport")

package circlet.code.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class DiscussionsForChangePayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectIdentifier?,
    private val repository: String,
    val revisions: kotlin.collections.List<kotlin.String?>,
    val change: GitCommitChange
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", DiscussionsForChangeProjectValue(this))
        jsonObjectNode.put("repository", repository)
        // Written with putArray, so revisions goes out as a JSON array, and its elements may be
        // null.
        jsonObjectNode.putArray("revisions", DiscussionsForChangeRevisionsValue(this))
        jsonObjectNode.putValue("change", DiscussionsForChangeChangeValue(this))
    }
}
