package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

/**
 * Writes the update-membership request body into a JSON builder; null optional fields are left out
 * of the body entirely.
 */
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
    override fun invoke(p1: JsonBuilderContext) {
        p1.put("membershipId", membershipId)
        // Null teamId, roleId and lead are omitted rather than sent as JSON null.
        teamId?.let { teamId ->
            p1.put("teamId", teamId)
        }
        roleId?.let { roleId ->
            p1.put("roleId", roleId)
        }
        lead?.let { lead ->
            p1.put("lead", lead)
        }
        // Always written; the value object reads the KOption fields from this payload, so a
        // present option holding null can differ from an absent one.
        p1.putValue("manager", MembershipManagerField(this))
        p1.putValue("activeSince", MembershipActiveSinceField(this))
        p1.putValue("activeTill", MembershipActiveTillField(this))
        p1.put("requiresApproval", requiresApproval)
        // A null list omits the key; an empty list still writes an empty array.
        customFieldValues?.let { customFieldValues ->
            p1.putArray("customFieldValues",
                CustomFieldValuesBuilder(customFieldValues, this, p1))
        }
    }
}
