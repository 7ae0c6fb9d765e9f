/*
 * Builds the JSON body for an overall commit statuses channel: the project key serialized through
 * the proxy's service registry, the repository name, and the commits as an array of strings.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class OverallCommitStatusesChannelPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val commits: List<String>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // With a null project, let skips serialization, so the value block writes nothing.
                project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) }

            }

        }
        jsonObjectNode.put("repository", repository)

        jsonObjectNode.putArray("commits") {
            commits.forEach { push(it) }

        }
    }
}
