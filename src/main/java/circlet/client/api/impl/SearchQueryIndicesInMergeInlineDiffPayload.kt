/*
 * Builds the JSON request body for a search inside a merged file's inline diff, as a function
 * object that writes its fields when invoked with a JSON builder. Nested values such as the
 * project key, merged file and search query go through jsonify helpers that take the proxy's
 * service registry, while plain strings and the flag are put directly.
 */
package circlet.client.api.impl

import circlet.client.api.FileSearchQuery
import circlet.client.api.GitMergedFile
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class SearchQueryIndicesInMergeInlineDiffPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey,
    private val repository: String,
    private val merge: GitMergedFile,
    private val sourceBranch: String?,
    private val targetBranch: String?,
    private val ignoreWhitespaces: Boolean,
    private val query: FileSearchQuery?
) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                jsonify_ProjectKey(project, this, proxy.__service.registry)
            }
        }

        jsonObjectNode.put("repository", repository)

        jsonObjectNode.putValue("merge") {
            value {
                jsonify_GitMergedFile(merge, this, proxy.__service.registry)
            }
        }

        // A null branch is left out, so the body has no key for it at all.
        if (sourceBranch != null) {
            jsonObjectNode.put("sourceBranch", sourceBranch)
        }

        if (targetBranch != null) {
            jsonObjectNode.put("targetBranch", targetBranch)
        }

        jsonObjectNode.put("ignoreWhitespaces", ignoreWhitespaces)

        // Unlike the branches, the query key is written even when query is null; the value block
        // then simply runs no serializer.
        jsonObjectNode.putValue("query") {
            value {
                if (query != null) {
                    jsonify_FileSearchQuery(query, this, proxy.__service.registry)
                }
            }
        }
    }
}
