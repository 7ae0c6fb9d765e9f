/*
 * Builds the JSON body for a text search in a repository, writing the project, repository, query
 * text, an optional commit and file mask, and the paging values skip and limit.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class TextSearchPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val query: String,
    private val commit: String?,
    private val fileMask: String?,
    private val skip: Int,
    private val limit: Int
) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy.__service.registry)
                }
            }
        }

        jsonObjectNode.put("repository", repository)

        jsonObjectNode.put("query", query)

        // Commit and file mask are left out when null, whereas project always gets a key, even
        // when it is null.
        if (commit != null) {
            jsonObjectNode.put("commit", commit)
        }

        if (fileMask != null) {
            jsonObjectNode.put("fileMask", fileMask)
        }

        // Skip and limit are passed through unchecked, so zero or negative values reach the
        // request as given.
        jsonObjectNode.put("skip", skip)

        jsonObjectNode.put("limit", limit)
    }
}
