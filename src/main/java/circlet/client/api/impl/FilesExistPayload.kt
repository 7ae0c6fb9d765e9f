/*
 * Builds the request body for a files-exist query on one repository at one commit. The commit is
 * required here, and the project is converted through the proxy service's registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class FilesExistPayload(
    val proxy: CodeViewServiceProxy,
    val project: ProjectKey?,
    val repository: String,
    val commit: String,
    val paths: List<String>
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    project.let { jsonify_ProjectKey(it, this, this@FilesExistPayload.proxy.__service.registry) }
                }
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("commit", commit)
        // Each path is pushed in list order; an empty list still opens the paths array, with no
        // entries.
        jsonObjectNode.putArray("paths") {
            paths.forEach {
                push(it)
            }
        }
    }
}
