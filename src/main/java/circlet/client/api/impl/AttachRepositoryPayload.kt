/*
 * Builds the attach request body from an optional project key and a repository name.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class AttachRepositoryPayload(
    private val proxy: RepositoryServiceProxy,
    val project: ProjectKey?,
    val repository: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(node: JsonBuilderContext) {
        // The registry passed to jsonify_ProjectKey comes from the proxy's service.
        node.putValue("project") { value { project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
        node.put("repository", repository)
    }
}
