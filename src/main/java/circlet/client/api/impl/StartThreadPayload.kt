/*
 * Writes the single messageId string field into the JSON object it is given.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class StartThreadPayload(private val messageId : String) : Function1<JsonBuilderContext, Unit> {
	override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
		jsonObjectNode.put("messageId", messageId)
	}
}
