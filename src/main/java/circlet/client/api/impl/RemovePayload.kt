/*
 * Writes the channel and member strings as two fields of a JSON request body, in that order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class RemovePayload(
    private val channel: String,
    private val member: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_jsonObjectNode: JsonBuilderContext) {
        _jsonObjectNode.put("channel", channel)
        _jsonObjectNode.put("member", member)
    }
}
