/*
 * Builds a request body with one "project" field, written as a ProjectKey through the proxy's
 * service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class AdditionalRepositoriesInfoByProjectPayload(private val proxy: RepositoryServiceProxy, val project: ProjectKey?) :
        Function1<JsonBuilderContext, Unit> {
    override fun invoke(node: JsonBuilderContext) {
        // When project is null the let block is skipped, so jsonify_ProjectKey is never called.
        node.putValue("project") { value { project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
    }
}
