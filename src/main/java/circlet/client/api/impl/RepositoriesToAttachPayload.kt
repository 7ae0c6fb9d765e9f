/*
 * Writes a request body whose only field is an optional project key into the supplied JSON
 * builder.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class RepositoriesToAttachPayload(private val proxy: RepositoryServiceProxy, private val project: ProjectKey?) :
        (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            // jsonify_ProjectKey runs only for a non-null project, using the proxy's service
            // registry.
            value { project?.let { verifiedObj -> jsonify_ProjectKey(verifiedObj, this, proxy.__service.registry) } }
        }
    }
}
