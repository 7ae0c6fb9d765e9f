package circlet.client.api.impl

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
    val manager: KOption<String?>?,
    val activeSince: KOption<*>?,
    val activeTill: KOption<*>?,
    val requiresApproval: Boolean,
    val customFieldValues: List<*>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(p1: JsonBuilderContext) {
        val __payload: JsonBuilderContext = p1
        __payload.put("membershipId", membershipId)
        // Null teamId, roleId and lead are omitted rather than sent as JSON null.
        teamId?.let { teamId ->
            __payload.put("teamId", teamId)
        }
        roleId?.let { roleId ->
            __payload.put("roleId", roleId)
        }
        lead?.let { lead ->
            __payload.put("lead", lead)
        }
        // Always written; the value object reads the KOption fields from this payload, so a
        // present option holding null can differ from an absent one.
        __payload.putValue("manager", UpdateMembershipManagerValue(this))
        __payload.putValue("activeSince", UpdateMembershipActiveSinceValue(this))
        __payload.putValue("activeTill", UpdateMembershipActiveTillValue(this))
        __payload.put("requiresApproval", requiresApproval)
        // A null list omits the key; an empty list still writes an empty array.
        customFieldValues?.let { customFieldValues ->
            __payload.putArray("customFieldValues",
                UpdateMembershipCustomFieldValuesLambda(customFieldValues, this, __payload))
        }
    }
}
