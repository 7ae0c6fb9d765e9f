/*
 * Writes the channel ids as a JSON array under the channels key.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class SubscribeForTypingPayload(private val channels : List<String>) : Function1<JsonBuilderContext, Unit> {
	override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
		jsonObjectNode.putArray("channels", {
			// Ids are pushed in list order, and an empty list still writes the key with an empty
			// array.
			for (item in channels) {
				push(item)
			}
		})
	}
}
