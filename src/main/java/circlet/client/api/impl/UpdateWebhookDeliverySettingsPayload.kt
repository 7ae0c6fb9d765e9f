/*
 * Writes a three-field request body for a webhook's delivery settings; doRetries is always
 * present, as either true or false.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class UpdateWebhookDeliverySettingsPayload(
    private val appId: String,
    private val webhookId: String,
    private val doRetries: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(objectBuilder: JsonBuilderContext) {
        objectBuilder.put("appId", appId)
        objectBuilder.put("webhookId", webhookId)
        objectBuilder.put("doRetries", doRetries)
    }
}
