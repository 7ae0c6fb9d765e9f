/*
 * Writes the JSON body of an update-membership call when invoked with an object builder context.
 * membershipId and requiresApproval are always written, while teamId, roleId, lead and
 * customFieldValues are written only when non-null. The three KOption fields are handed to field
 * writer objects that receive this payload.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdateMembershipPayload(
    val proxy: MembershipsProxy,
    val membershipId: String,
    val teamId: String?,
    val roleId: String?,
    val lead: Boolean?,
    val manager: KOption<ProfileIdentifier?>?,
    val activeSince: KOption<JodaDateTime?>?,
    val activeTill: KOption<JodaDateTime?>?,
    val requiresApproval: Boolean,
    val customFieldValues: List<CustomFieldInputValue>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("membershipId", membershipId)
        teamId?.let { teamId ->
            jsonObjectNode.put("teamId", teamId)
        }
        roleId?.let { roleId ->
            jsonObjectNode.put("roleId", roleId)
        }
        lead?.let { lead ->
            jsonObjectNode.put("lead", lead)
        }
        // The manager, activeSince and activeTill keys are always put, and the field writers
        // decide what value each one gets.
        jsonObjectNode.putValue("manager", MembershipManagerField(this))
        jsonObjectNode.putValue("activeSince", MembershipActiveSinceField(this))
        jsonObjectNode.putValue("activeTill", MembershipActiveTillField(this))
        jsonObjectNode.put("requiresApproval", requiresApproval)
        customFieldValues?.let { customFieldValues ->
            jsonObjectNode.putArray("customFieldValues",
                CustomFieldValuesBuilder(customFieldValues, this, jsonObjectNode))
        }
    }
}
