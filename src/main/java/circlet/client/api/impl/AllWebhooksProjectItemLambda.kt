/*
 * Writes one project webhook as a single JSON array element, handing the object body to
 * jsonify_ProjectWebhookWithIdDTO.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectWebhookWithIdDTO
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AllWebhooksProjectItemLambda(
	private val item: ProjectWebhookWithIdDTO,
	private val owner: AllWebhooksProjectListLambda,
	private val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
	override fun invoke(valueContext: JsonValueBuilderContext) {
		valueContext.value {
			// The registry comes from the owning list lambda, so every webhook in one array is
			// serialized with the same registry.
			jsonify_ProjectWebhookWithIdDTO(this@AllWebhooksProjectItemLambda.item, this, owner.registry)
		}
	}
}
