/*
 * Fills a JSON builder with a delete-branch request body made of the project, repository and
 * branch fields.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class DeleteBranchPayload(private val proxy: CodeViewServiceProxy, private val project: ProjectKey?, private val repository: String, private val branch: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext): Unit {
        // A null project leaves the value block empty; otherwise the key is serialized with the
        // proxy's registry.
        json.putValue("project", { value({ if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry) }) })
        json.put("repository", repository)
        json.put("branch", branch)
    }
}
