/*
 * Writes one global webhook as a single JSON array element, handing the object body to
 * jsonify_WebhookWithIdDTO.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookWithIdDTO
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AllWebhooksWebhookItemLambda(
	private val item: WebhookWithIdDTO,
	private val owner: AllWebhooksWebhookListLambda,
	private val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
	override fun invoke(valueContext: JsonValueBuilderContext) {
		valueContext.value {
			// The registry comes from the owning list lambda, so every webhook in one array is
			// serialized with the same registry.
			jsonify_WebhookWithIdDTO(this@AllWebhooksWebhookItemLambda.item, this, owner.registry)
		}
	}
}
