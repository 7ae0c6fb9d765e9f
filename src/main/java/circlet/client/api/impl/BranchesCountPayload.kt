/*
 * Writes the request body for a branch count query into a JSON object builder. The project and
 * kind values are converted through the proxy service's registry. Optional fields are added only
 * when they are set.
 */
package circlet.client.api.impl

import circlet.client.api.BranchType
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class BranchesCountPayload(
    val proxy: CodeViewServiceProxy,
    val project: ProjectKey?,
    val repository: String,
    val query: String?,
    val kind: BranchType?
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The project key is opened even when project is null; only the inner conversion is
        // skipped.
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    project.let { jsonify_ProjectKey(it, this, this@BranchesCountPayload.proxy.__service.registry) }
                }
            }
        }
        jsonObjectNode.put("repository", repository)
        if (query != null) { jsonObjectNode.put("query", query) }
        if (kind != null) {
            jsonObjectNode.putValue("kind") { kind.let { jsonify_BranchType(it, this, this@BranchesCountPayload.proxy.__service.registry) } }
        }
    }
}
