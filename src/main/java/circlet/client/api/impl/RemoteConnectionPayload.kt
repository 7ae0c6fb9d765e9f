/*
 * Writes a nullable project key and a general remote repository into the "project" and "remote"
 * fields of a JSON request body, using the proxy's registry; a null argument skips its jsonify
 * call.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.client.api.RemoteRepository
import runtime.json.JsonBuilderContext

internal class RemoteConnectionPayload(
    private val proxy: RepositoryServiceProxy,
    private val project: ProjectKey?,
    private val remote: RemoteRepository?,
) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry) } }
        builder.putValue("remote") { value { if (remote != null) jsonify_RemoteRepository(remote, this, proxy.__service.registry) } }
    }
}
