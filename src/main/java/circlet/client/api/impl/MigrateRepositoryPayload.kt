/*
 * Serializes the arguments of a repository migration call into a JSON object. Repository and
 * description strings are put directly, while project, remote and mirror are handed to writer
 * objects that read back from this payload and its proxy.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.client.api.RemoteRepository
import circlet.client.api.RepositoryMirrorOptions

import runtime.json.JsonBuilderContext

internal class MigrateRepositoryPayload(
    val proxy: RepositoryServiceProxy,
    val project: ProjectKey?,
    val repository: String,
    val description: String,
    val remote: RemoteRepository?,
    val mirror: RepositoryMirrorOptions?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", MigrateRepositoryProjectField(this))
        jsonObjectNode.put("repository", this.repository)
        jsonObjectNode.put("description", this.description)
        jsonObjectNode.putValue("remote", MigrateRepositoryRemoteField(this))
        // The mirror key is added only when options are present, whereas the project and remote
        // keys are always put. Inside run, this is the mirror options, so the payload is passed
        // with a labeled this.
        mirror?.run {
            jsonObjectNode.putValue("mirror", MigrateRepositoryMirrorWriter(this, this@MigrateRepositoryPayload, jsonObjectNode))
        }
    }
}
