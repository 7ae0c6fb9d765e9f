/*
 * Builds a request body with a project key and a repository name, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CanCreateRepositoryPayload(
    private val proxy: RepositoryServiceProxy, val project: ProjectKey?,
    val repository: String
) :
        Function1<JsonBuilderContext, Unit> {
    override fun invoke(node: JsonBuilderContext) {
        // A null project skips jsonify_ProjectKey inside the value block.
        node.putValue("project") { value { project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
        node.put("repository", repository)
    }
}
