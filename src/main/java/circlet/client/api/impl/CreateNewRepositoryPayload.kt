/*
 * Builds the JSON body for a create-repository request: invoke writes each constructor argument
 * under its own key into the builder it is given. The project identifier is serialized through the
 * registry of the proxy's service, and the other values are put directly.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier

import runtime.json.JsonBuilderContext

@Suppress("EXPERIMENTAL_IS_NOT_ENABLED", "EXPERIMENTAL_API_USAGE")
internal class CreateNewRepositoryPayload(
    private val proxy: RepositoryServiceProxy,
    private val project: ProjectIdentifier?,
    private val repository: String,
    private val description: String,
    private val defaultBranch: String?,
    private val initialize: Boolean,
    private val defaultSetup: Boolean
): Function1<JsonBuilderContext, Unit> {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // putValue is called whether or not project is null; only a non-null project reaches
        // jsonify_ProjectIdentifier.
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("description", description)
        // A null defaultBranch skips the put call, so the key is left out.
        if (defaultBranch != null) { jsonObjectNode.put("defaultBranch", defaultBranch) }
        jsonObjectNode.put("initialize", initialize)
        jsonObjectNode.put("defaultSetup", defaultSetup)
    }
}
