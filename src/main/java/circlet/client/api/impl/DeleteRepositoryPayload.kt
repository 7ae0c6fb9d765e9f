/*
 * Builds the JSON body for a delete-repository request by writing the project identifier and the
 * repository name into the builder passed to invoke. The identifier is serialized with the proxy's
 * service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier

import runtime.json.JsonBuilderContext

@Suppress("EXPERIMENTAL_IS_NOT_ENABLED", "EXPERIMENTAL_API_USAGE")
internal class DeleteRepositoryPayload(
    private val proxy: RepositoryServiceProxy,
    private val project: ProjectIdentifier?,
    private val repository: String
): Function1<JsonBuilderContext, Unit> {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // When project is null, the value block calls no serializer.
                if (project != null) {
                    jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("repository", repository)
    }
}
