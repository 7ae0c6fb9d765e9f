package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.client.api.RepositoryInProject
import runtime.json.JsonBuilderContext

/**
 * Serializes the reorder request; the order list is written in its given sequence, so the array
 * order is the requested repository order.
 */
class ReorderRepositoriesPayload(private val proxy: RepositoryServiceProxy, private val project: ProjectKey?, private val order: List<RepositoryInProject>) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // A null project still writes the "project" key, with no value built inside it.
                project?.let { key -> jsonify_ProjectKey(key, this, proxy._service.registry) }
            }
        }
        jsonObjectNode.putArray("order") {
            jsonArrayNode(order) { item, node ->
                value {
                    // Items are null-checked, so a null entry adds no value but keeps its array
                    // slot.
                    item?.let { repo -> jsonify_RepositoryInProject(repo, this, proxy._service.registry) }
                }
            }
        }
    }
}
