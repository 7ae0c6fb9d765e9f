/*
 * Builds the JSON body for changing a subscription. It writes "id" only when one is given and
 * hands locationId, teamId and reasonId to field writers that read their values back from this
 * payload.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption

import runtime.json.JsonBuilderContext

internal class AlterSubscriptionPayload(val proxy: AbsenceProxy, val id: String?, val locationId: KOption<String?>?, val teamId: KOption<String?>?, val reasonId: KOption<String?>?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        if (id != null) {
            jsonObjectNode.put("id", id)
        }
        jsonObjectNode.putValue("locationId", AlterSubscriptionLocationValue(this));
        jsonObjectNode.putValue("teamId", AlterSubscriptionTeamIdField(this));
        jsonObjectNode.putValue("reasonId", AlterSubscriptionReasonIdField(this));
    }
}
