/*
 * Builds the JSON object for a webhook endpoint update. appId and webhookId are always written,
 * while url, sslKeystore and auth are written only when non-null. The response-code array is
 * always written, even when empty.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookAuthUpdate
import runtime.json.JsonBuilderContext

internal class UpdateWebhookEndpointPayload(
    val outer: WebhooksServiceProxy,
    val appId: String,
    val webhookId: String,
    val url: String?,
    val acceptedHttpResponseCodes: List<Int>,
    val sslKeystore: String?,
    val auth: WebhookAuthUpdate?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("appId", appId)
        jsonObjectNode.put("webhookId", webhookId)
        if (url != null) {
            jsonObjectNode.put("url", url)
        }
        // The helper reads acceptedHttpResponseCodes back through this payload reference, so it
        // needs no copy of the list.
        jsonObjectNode.putArray("acceptedHttpResponseCodes", UpdateWebhookEndpointAcceptedCodes(this))
        if (sslKeystore != null) {
            jsonObjectNode.put("sslKeystore", sslKeystore)
        }
        if (auth != null) {
            jsonObjectNode.putValue("auth", UpdateWebhookEndpointAuth(auth, this, jsonObjectNode))
        }
    }
}
