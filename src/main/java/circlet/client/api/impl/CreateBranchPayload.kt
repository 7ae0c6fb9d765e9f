/*
 * Writes a create-branch request body into a JSON builder when invoked, putting the project,
 * repository, branch and commit fields.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CreateBranchPayload(private val proxy: CodeViewServiceProxy, private val project: ProjectKey?, private val repository: String, private val branch: String, private val commit: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext): Unit {
        // A null project skips jsonify_ProjectKey, which leaves the value block empty.
        json.putValue("project", { value({ if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry) }) })
        json.put("repository", repository)
        json.put("branch", branch)
        json.put("commit", commit)
    }
}
