/*
 * Builds an import request body with the target channel id and a "messages" array.
 */
package circlet.client.api.impl

import circlet.client.api.MessageForImport
import runtime.json.JsonBuilderContext

internal class ImportPayload(
    val proxy: M2Proxy,
    val channelId: String,
    val messages: List<MessageForImport>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(objectNode: JsonBuilderContext) {
        objectNode.put("channelId", channelId)
        // Each message becomes one array element, in list order, and is serialized through the
        // proxy's registry; an empty list pushes no elements.
        objectNode.putArray("messages") { messages.forEach { item -> pushValue { value { jsonify_MessageForImport(item, this, proxy.__service.registry) } } } }
    }
}
