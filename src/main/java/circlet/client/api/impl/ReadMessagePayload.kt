/*
 * Builds a request body that holds only the messageId string, under the key messageId.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ReadMessagePayload(
    private val messageId: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_jsonObjectNode: JsonBuilderContext) {
        _jsonObjectNode.put("messageId", messageId)
    }
}
