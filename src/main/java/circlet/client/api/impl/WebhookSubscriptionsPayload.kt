/*
 * Builds a JSON object whose sole field is the given webhookId.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class WebhookSubscriptionsPayload(
    val webhookId: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("webhookId", webhookId)
    }
}
