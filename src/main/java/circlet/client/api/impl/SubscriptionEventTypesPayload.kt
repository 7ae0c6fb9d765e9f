/*
 * Writes an "eventTypesCodes" JSON array that holds each given code string in list order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class SubscriptionEventTypesPayload(
        private val eventTypesCodes: List<String>
) : (JsonBuilderContext) -> Unit {
    
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putArray("eventTypesCodes") /* eventTypesCodes: List<String> */ {
            // Duplicates are pushed as they appear, since no filtering happens here.
            eventTypesCodes.forEach {
                push(it)
            }
        }
    }
}
