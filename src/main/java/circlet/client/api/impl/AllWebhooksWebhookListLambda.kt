/*
 * Builds the global-webhook JSON array by wrapping each entry of allWebhooks.globalWebhooks in an
 * AllWebhooksWebhookItemLambda, which reads registry from this instance.
 */
package circlet.client.api.impl

import circlet.client.api.AllWebhooksDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every global webhook into the JSON array.
internal class AllWebhooksWebhookListLambda(
	private val allWebhooks: AllWebhooksDTO,
	val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(arrayContext: JsonArrayBuilderContext) {
		// Elements keep the list's order, and an empty list pushes no values.
		for (item in allWebhooks.globalWebhooks) {
			arrayContext.pushValue(AllWebhooksWebhookItemLambda(item, this, arrayContext))
		}
	}
}
