/*
 * Writes a request body that holds only a "usernames" array.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CheckProfileUsernamesExistencePayload(
    private val usernames: Array<String>
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Names are sent in array order with duplicates kept; an empty array yields an empty JSON
        // array.
        jsonObjectNode.putArray("usernames") { usernames.forEach { push(it) } }
    }
}
