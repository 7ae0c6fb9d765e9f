/*
 * Writes one id string field into a JSON object builder when invoked as a function.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class RestoreOAuthServicePayload(
    val id: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {

        jsonObjectNode.put("id", id)

    }
}
