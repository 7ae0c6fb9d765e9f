/*
 * Writes a create-subscription request as a JSON object holding only the filters that were given.
 * Each of locationId, teamId and reasonId is omitted when null, so all-null input puts no keys.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CreateSubscriptionPayload(val locationId: String?, val teamId: String?, val reasonId: String?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        if (locationId != null) {
            jsonObjectNode.put("locationId", locationId)
        }
        if (teamId != null) {
            jsonObjectNode.put("teamId", teamId)
        }
        if (reasonId != null) {
            jsonObjectNode.put("reasonId", reasonId)
        }
    }
}
