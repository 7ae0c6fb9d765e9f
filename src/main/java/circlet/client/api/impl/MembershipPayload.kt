/*
 * Builds the JSON body for a team membership: memberId, teamId, roleId, lead and requiresApproval
 * are always written, while each nullable field is written only when set and left out otherwise.
 * Custom field values, when present, go into a nested array filled by
 * MembershipCustomFieldValuesWriter, which reads the registry back through this payload's proxy.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

internal class MembershipPayload(
    val proxy: TeamDirectoryProxy,
    private val memberId: String,
    private val teamId: String,
    private val roleId: String,
    private val lead: Boolean,
    private val managerId: String?,
    private val activeSince: JodaDateTime?,
    private val activeTill: JodaDateTime?,
    private val previousMembershipId: String?,
    private val requiresApproval: Boolean,
    private val customFieldValues: List<CustomFieldInputValue>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("memberId", memberId)
        jsonObjectNode.put("teamId", teamId)
        jsonObjectNode.put("roleId", roleId)
        jsonObjectNode.put("lead", lead)
        if (managerId != null) jsonObjectNode.put("managerId", managerId)
        // Dates go out as epoch milliseconds from millis, not as formatted strings.
        if (activeSince != null) jsonObjectNode.put("activeSince", activeSince.millis)
        if (activeTill != null) jsonObjectNode.put("activeTill", activeTill.millis)
        if (previousMembershipId != null) jsonObjectNode.put("previousMembershipId", previousMembershipId)
        jsonObjectNode.put("requiresApproval", requiresApproval)
        if (customFieldValues != null) {
            // This payload is passed so the array writer uses the same proxy; a null list leaves
            // the key out, while an empty list still calls putArray.
            jsonObjectNode.putArray("customFieldValues", MembershipCustomFieldValuesWriter(customFieldValues, this, jsonObjectNode))
        }
    }
}
