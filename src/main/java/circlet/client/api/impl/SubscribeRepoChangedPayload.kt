/*
 * Builds the JSON body that subscribes to changes in one repository, writing the project key and
 * the repository name.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class SubscribeRepoChangedPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String
) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The project key is always written; a null project only skips the serializer inside its
        // value block.
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy.__service.registry)
                }
            }
        }

        jsonObjectNode.put("repository", repository)
    }
}
