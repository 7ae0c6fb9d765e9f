/*
 * Builds a request body holding one field, id, set from the constructor argument.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DisbandTeamPayload(private val id: String) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
