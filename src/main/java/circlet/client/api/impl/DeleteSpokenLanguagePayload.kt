/*
 * Writes a JSON object with the id and the language string. Both fields are always written.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteSpokenLanguagePayload(private val id: String, private val language: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("language", language)
    }
}
