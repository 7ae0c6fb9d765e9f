/*
 * Builds a request body that writes the required id string under the key "id".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class EditorsTeamsPayload(private val id: String ) : (JsonBuilderContext) -> Unit {
            
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
