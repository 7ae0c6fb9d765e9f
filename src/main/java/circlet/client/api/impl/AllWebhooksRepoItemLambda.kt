/*
 * Writes one repository webhook as a single JSON array element, handing the object body to
 * jsonify_RepositoryWebhookWithIdDTO.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryWebhookWithIdDTO
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AllWebhooksRepoItemLambda(
	private val item: RepositoryWebhookWithIdDTO,
	private val owner: AllWebhooksRepoListLambda,
	private val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
	override fun invoke(valueContext: JsonValueBuilderContext) {
		valueContext.value {
			// The registry comes from the owning list lambda, so every webhook in one array is
			// serialized with the same registry.
			jsonify_RepositoryWebhookWithIdDTO(this@AllWebhooksRepoItemLambda.item, this, owner.registry)
		}
	}
}
