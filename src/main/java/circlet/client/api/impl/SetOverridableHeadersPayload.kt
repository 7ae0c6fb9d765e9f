/*
 * Writes the request body for setting a webhook's overridable headers: appId and webhookId as
 * plain fields, then a headers array holding one element per update, each serialized by
 * jsonify_CustomizableHeaderUpdate with the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.CustomizableHeaderUpdate
import runtime.json.JsonBuilderContext

internal class SetOverridableHeadersPayload(
    private val proxy: WebhooksServiceProxy,
    private val appId: String,
    private val webhookId: String,
    private val headers: List<CustomizableHeaderUpdate>
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(objectBuilder: JsonBuilderContext) {
        objectBuilder.put("appId", appId)
        objectBuilder.put("webhookId", webhookId)
        objectBuilder.putArray("headers") {
            // An empty headers list still writes an empty array rather than omitting the key.
            headers.forEach { newValue ->
                this@putArray.pushValue {
                    this@pushValue.`value` {
                        jsonify_CustomizableHeaderUpdate(newValue, this@`value`, proxy.__service.registry)
                    }
                }
            }
        }
    }
}
