/*
 * Writes appId and webhookId, both required strings, into the JSON builder passed to invoke, in
 * that order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class SendPingPayload(
    private val appId: String,
    private val webhookId: String,
) : (JsonBuilderContext) -> Unit {
    override fun invoke(__node: JsonBuilderContext) {
        __node.put("appId", appId)
        __node.put("webhookId", webhookId)
    }
}
