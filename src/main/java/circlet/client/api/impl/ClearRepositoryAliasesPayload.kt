/*
 * Builds a request body with a project key and a repository name, for clearing that repository's
 * aliases.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class ClearRepositoryAliasesPayload(
    private val proxy: RepositoryServiceProxy,
    val project: ProjectKey?,
    val repository: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(node: JsonBuilderContext) {
        // The project key is serialized through the proxy's service registry.
        node.putValue("project") { value { project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
        node.put("repository", repository)
    }
}
