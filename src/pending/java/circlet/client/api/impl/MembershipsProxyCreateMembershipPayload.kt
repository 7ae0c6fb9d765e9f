package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.JodaDateTime
import circlet.platform.api.getMillis
import runtime.json.JsonBuilderContext

/**
 * Builds the create-membership body. Nullable fields are left out when null, while teamId, roleId,
 * lead and requiresApproval are always written.
 */
internal class MembershipsProxyCreateMembershipPayload(
    val proxy: MembershipsProxy,
    val member: ProfileIdentifier,
    val teamId: String,
    val roleId: String,
    val lead: Boolean,
    val manager: ProfileIdentifier?,
    val activeSince: JodaDateTime?,
    val activeTill: JodaDateTime?,
    val previousMembershipId: String?,
    val requiresApproval: Boolean,
    val customFieldValues: kotlin.collections.List<CustomFieldValueData2>?
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("member", MembershipsProxyCreateMembershipMember(this))
        jsonObjectNode.put("teamId", teamId)
        jsonObjectNode.put("roleId", roleId)
        jsonObjectNode.put("lead", lead)
        this.manager?.let {
            jsonObjectNode.putValue("manager", MembershipsProxyCreateMembershipManager(it, this, jsonObjectNode))
        }
        // Both dates are written as the number getMillis returns, not as text.
        this.activeSince?.let {
            jsonObjectNode.put("activeSince", getMillis(it))
        }
        this.activeTill?.let {
            jsonObjectNode.put("activeTill", getMillis(it))
        }
        this.previousMembershipId?.let {
            jsonObjectNode.put("previousMembershipId", it)
        }
        jsonObjectNode.put("requiresApproval", requiresApproval)
        // An empty list still goes to putArray; only null leaves the key out.
        this.customFieldValues?.let {
            jsonObjectNode.putArray("customFieldValues", MembershipsProxyCreateMembershipCustomFieldValues(it, this, jsonObjectNode))
        }
    }
}
