/*
 * Fills one JSON value slot with a webhook auth update, serializing auth through
 * jsonify_WebhookAuthUpdate with the registry reached via payload.outer.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookAuthUpdate
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UpdateWebhookEndpointAuth(
    private val auth: WebhookAuthUpdate?,
    private val payload: UpdateWebhookEndpointPayload,
    private val objectBuilder: JsonBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value {
            // With a null auth the value block runs but writes nothing into the slot.
            if (auth != null) {
                jsonify_WebhookAuthUpdate(auth, this@value, payload.outer.__service.registry)
            }
        }
    }
}
