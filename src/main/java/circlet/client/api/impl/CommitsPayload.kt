/*
 * Writes a request body for looking up commits. It holds the project key, serialized with the
 * proxy service's registry, then the repository name and the commit identifiers as a JSON array.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CommitsPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val commits: List<String>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The key is put even when project is null, with nothing filled into its value.
        jsonObjectNode.putValue("project") {
            value {
                    if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry)
                }
        }
        jsonObjectNode.put("repository", repository)
        // Commits keep their list order, and an empty list still produces the array.
        jsonObjectNode.putArray("commits") {
            commits.forEach { elem -> push(elem) }
        }
    }
}
