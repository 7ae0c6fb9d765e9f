/*
 * Serializes a rename request into a JSON object, with the project delegated to a writer that uses
 * this payload's proxy.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey

import runtime.json.JsonBuilderContext

internal class RenameRepositoryPayload(
    val proxy: RepositoryServiceProxy,
    val project: ProjectKey?,
    val repository: String,
    val newName: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The project key is always put, even when project is null.
        jsonObjectNode.putValue("project", RenameRepositoryProjectField(this))
        jsonObjectNode.put("repository", this.repository)
        jsonObjectNode.put("newName", this.newName)
    }
}
