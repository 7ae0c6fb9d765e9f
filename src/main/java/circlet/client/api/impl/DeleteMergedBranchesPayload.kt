/*
 * Fills a JSON builder with the request body for deleting merged branches, which carries only a
 * project and a repository name.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class DeleteMergedBranchesPayload(private val proxy: CodeViewServiceProxy, private val project: ProjectKey?, private val repository: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext): Unit {
        // The project is serialized only when it is non-null.
        json.putValue("project", { value({ if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry) }) })
        json.put("repository", repository)
    }
}
