/*
 * Writes only the given id into the JSON request object that the builder passes to invoke.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class DeleteSubscriptionPayload (
    private val id : String
) : (JsonBuilderContext)->Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
