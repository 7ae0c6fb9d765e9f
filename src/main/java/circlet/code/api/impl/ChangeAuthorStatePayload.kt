/*
 * Writes the three constructor arguments as plain JSON fields in a fixed order; no proxy is needed
 * because none of the values is serialized through a registry.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

internal class ChangeAuthorStatePayload(
    private val reviewId: String,
    private val theirTurn: Boolean,
    private val submitPendingMessages: Boolean
    ) : ( JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("reviewId", reviewId)
        jsonObjectNode.put("theirTurn", theirTurn)
        jsonObjectNode.put("submitPendingMessages", submitPendingMessages)
    }
}
