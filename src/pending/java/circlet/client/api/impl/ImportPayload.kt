package circlet.client.api.impl

import circlet.client.api.MessageForImport
import runtime.json.JsonBuilderContext

/**
 * Builds an import request; each message becomes its own object, in list order.
 */
private class ImportPayload(
    val proxy: M2Proxy,
    val channelId: String,
    val messages: List<MessageForImport>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(objectNode: JsonBuilderContext) {
        objectNode.put("channelId", channelId)
        // Each message is pushed as an object value; an empty list still writes an empty
        // "messages" array.
        objectNode.putArray("messages") { a -> messages.forEach { item -> a.pushValue { v -> v.value { o -> jsonify_MessageForImport(item, o, proxy._service.registry) } } } }
    }
}
