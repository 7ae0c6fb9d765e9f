/*
 * Writes the request body for the repository GC call: an optional project and the repository name
 * under "repository".
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

class RepositoryGcPayload(private val proxy: RepositoryServiceProxy, private val project: ProjectIdentifier?, private val repository: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
         jsonObjectNode.putValue("project") {
           value {
             // Unlike the ProjectKey payloads here, this one takes a ProjectIdentifier and
             // serializes it with jsonify_ProjectIdentifier; a null project leaves the value block
             // empty.
             project?.let { identifier -> jsonify_ProjectIdentifier(identifier, this, proxy.__service.registry) }
           }
         }
        jsonObjectNode.put("repository", repository)
    }
}
