/*
 * Writes a repository reorder request body as a JSON object with a "project" value and an "order"
 * array.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

class ReorderRepositoriesPayload(val proxy: RepositoryServiceProxy, val project: ProjectKey?, val order: List<String>) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Both field writers are given this payload instance rather than individual values.
        jsonObjectNode.putValue("project", ReorderRepositoriesProjectField(this))
        jsonObjectNode.putArray("order", ReorderRepositoriesOrderField(this))
    }
}
