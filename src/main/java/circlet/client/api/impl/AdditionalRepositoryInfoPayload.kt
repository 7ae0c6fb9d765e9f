/*
 * Builds a request body naming a project and a repository, with the project key serialized through
 * the proxy's registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class AdditionalRepositoryInfoPayload(
    private val proxy: RepositoryServiceProxy,
    val project: ProjectKey?,
    val repo: String
) :
        Function1<JsonBuilderContext, Unit> {
    override fun invoke(node: JsonBuilderContext) {
        node.putValue("project") { value { project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
        // The repo string is written as given, without null handling, since its type is non-null.
        node.put("repo", repo)
    }
}
