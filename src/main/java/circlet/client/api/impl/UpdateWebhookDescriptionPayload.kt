/*
 * Writes the request body for changing a webhook's name, description and enabled flag, with appId
 * and webhookId identifying it.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class UpdateWebhookDescriptionPayload(
    private val appId: String,
    private val webhookId: String,
    private val name: String,
    private val description: String?,
    private val enabled: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(objectBuilder: JsonBuilderContext) {
        objectBuilder.put("appId", appId)
        objectBuilder.put("webhookId", webhookId)
        objectBuilder.put("name", name)
        // A null description leaves the key out rather than writing JSON null.
        if (description != null) {
            objectBuilder.put("description", description)
        }
        objectBuilder.put("enabled", enabled)
    }
}
