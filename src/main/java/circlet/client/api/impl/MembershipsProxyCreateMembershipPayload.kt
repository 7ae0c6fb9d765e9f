/*
 * Builds the JSON body for a create-membership call. Invoking it with an object builder writes the
 * fields in a fixed order. Member, team, role, lead and approval flags are always present, while
 * the other fields are left out entirely when null. Member, manager and custom-field values are
 * handed to helper objects that get this payload and, for the manager and custom fields, the same
 * node.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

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
    val customFieldValues: kotlin.collections.List<circlet.client.api.fields.CustomFieldInputValue>?
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The member value is built by a helper that receives the whole payload, not just the
        // member field.
        jsonObjectNode.putValue("member", CreateMembershipMemberValue(this))
        jsonObjectNode.put("teamId", teamId)
        jsonObjectNode.put("roleId", roleId)
        jsonObjectNode.put("lead", lead)
        // A null manager leaves out the "manager" key rather than writing it as null.
        this.manager?.let {
            jsonObjectNode.putValue("manager", CreateMembershipManagerValue(it, this, jsonObjectNode))
        }
        // Both dates are written as their millis number, not as text.
        this.activeSince?.let {
            jsonObjectNode.put("activeSince", it.millis)
        }
        this.activeTill?.let {
            jsonObjectNode.put("activeTill", it.millis)
        }
        // Only written when given; null leaves the key out.
        this.previousMembershipId?.let {
            jsonObjectNode.put("previousMembershipId", it)
        }
        // This flag is written even when false, so the receiver always sees an explicit value.
        jsonObjectNode.put("requiresApproval", requiresApproval)
        // A null list omits the key. An empty list still writes "customFieldValues" as an array.
        this.customFieldValues?.let {
            jsonObjectNode.putArray("customFieldValues", CreateMembershipFieldsArray(it, this, jsonObjectNode))
        }
    }
}
