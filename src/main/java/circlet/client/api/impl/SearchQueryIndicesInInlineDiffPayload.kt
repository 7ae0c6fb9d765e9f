/*
 * Writes the request body of a file search inside an inline diff, putting five keys in the order
 * project, repository, change, ignoreWhitespaces, query.
 */
package circlet.client.api.impl

import circlet.client.api.FileSearchQuery
import circlet.client.api.GitCommitChange
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class SearchQueryIndicesInInlineDiffPayload(
        val proxy: CodeViewServiceProxy,
        val project: ProjectKey?,
        val repository: String?,
        val change: GitCommitChange?,
        val ignoreWhitespaces: Boolean,
        val query: FileSearchQuery?
    ) : kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
        override fun invoke(objectNode: JsonBuilderContext) {
            // The object-valued keys project, change and query go through InlineDiff*Value
            // writers, and each writer receives this whole payload, proxy included.
            objectNode.putValue("project", InlineDiffProjectValue(this))
            objectNode.put("repository", repository)
            objectNode.putValue("change", InlineDiffChangeValue(this))
            objectNode.put("ignoreWhitespaces", ignoreWhitespaces)
            objectNode.putValue("query", InlineDiffQueryValue(this))
        }
    }
