/*
 * Writes a request body for listing committers. It holds the project key, serialized with the
 * proxy service's registry, the repository name and an optional query string.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CommittersPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val query: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                    if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry)
                }
        }
        jsonObjectNode.put("repository", repository)
        // Unlike project, whose key is put regardless, the query key is left out entirely when
        // query is null.
        if (query != null) jsonObjectNode.put("query", query)
    }
}
