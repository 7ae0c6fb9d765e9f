/*
 * Builds a JSON body holding a profileIds array of strings and, when not null, a subject string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyStartConversationPayload(private val profileIds: List<String>, private val subject: String?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Always written, with one string per id in list order, and empty when the list is empty.
        jsonObjectNode.putArray("profileIds") {
            for (element in profileIds) {
                push(element)
            }
        }

        if (subject != null) {
            jsonObjectNode.put("subject", subject)
        }
    }

}
