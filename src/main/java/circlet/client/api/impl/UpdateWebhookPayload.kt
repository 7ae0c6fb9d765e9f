/*
 * Writes the full request body for updating a webhook, adding the fields in a fixed order. appId,
 * webhookId, name, enabled and doRetries are always written, while description, url, sslKeystore
 * and auth get keys only when they are non-null. Subscriptions are serialized one at a time by
 * jsonify_SubscriptionDTO with the proxy's service registry, and response codes are pushed as
 * plain numbers.
 */
package circlet.client.api.impl

import circlet.client.api.SubscriptionDTO
import circlet.client.api.WebhookAuthUpdate
import runtime.json.JsonBuilderContext

internal class UpdateWebhookPayload(
    private val proxy: WebhooksServiceProxy,
    private val appId: String,
    private val webhookId: String,
    private val name: String,
    private val subscriptions: List<SubscriptionDTO>,
    private val description: String?,
    private val url: String?,
    private val enabled: Boolean,
    private val acceptedHttpResponseCodes: List<Int>,
    private val doRetries: Boolean,
    private val sslKeystore: String?,
    private val auth: WebhookAuthUpdate?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(objectBuilder: JsonBuilderContext) {
        objectBuilder.put("appId", appId)
        objectBuilder.put("webhookId", webhookId)
        objectBuilder.put("name", name)
        // Each subscription gets its own pushed value slot, so an empty list yields an empty
        // array.
        objectBuilder.putArray("subscriptions") {
            subscriptions.forEach { newValue ->
                this@putArray.pushValue {
                    this@pushValue.`value` {
                        jsonify_SubscriptionDTO(newValue, this@`value`, proxy.__service.registry)
                    }
                }
            }
        }
        if (description != null) {
            objectBuilder.put("description", description)
        }
        if (url != null) {
            objectBuilder.put("url", url)
        }
        objectBuilder.put("enabled", enabled)
        // Codes are pushed in list order, so [200, 204] is written as the JSON array [200, 204].
        objectBuilder.putArray("acceptedHttpResponseCodes") {
            acceptedHttpResponseCodes.forEach { newValue ->
                this@putArray.push(newValue)
            }
        }
        objectBuilder.put("doRetries", doRetries)
        if (sslKeystore != null) {
            objectBuilder.put("sslKeystore", sslKeystore)
        }
        // This check decides whether the auth key appears at all, so a null auth leaves it out.
        if (auth != null) {
            objectBuilder.putValue("auth") {
                this@putValue.`value` {
                    if (auth != null) {
                        jsonify_WebhookAuthUpdate(auth, this@`value`, proxy.__service.registry)
                    }
                }
            }
        }
    }
}
