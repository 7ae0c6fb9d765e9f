/*
 * Builds the repository-webhook JSON array by wrapping each entry of allWebhooks.repoWebhooks in
 * an AllWebhooksRepoItemLambda, which reads registry from this instance.
 */
package circlet.client.api.impl

import circlet.client.api.AllWebhooksDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every repository webhook into the JSON array.
internal class AllWebhooksRepoListLambda(
	private val allWebhooks: AllWebhooksDTO,
	val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(arrayContext: JsonArrayBuilderContext) {
		// Elements keep the list's order, and an empty list pushes no values.
		for (item in allWebhooks.repoWebhooks) {
			arrayContext.pushValue(AllWebhooksRepoItemLambda(item, this, arrayContext))
		}
	}
}
