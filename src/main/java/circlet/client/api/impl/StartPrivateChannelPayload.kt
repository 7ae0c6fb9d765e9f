/*
 * Writes a private channel's name and description as two string fields into the JSON object passed
 * to invoke.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class StartPrivateChannelPayload(private val name : String, private val description : String) : Function1<JsonBuilderContext, Unit> {
	override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
		jsonObjectNode.put("name", name)
		jsonObjectNode.put("description", description)
	}
}
