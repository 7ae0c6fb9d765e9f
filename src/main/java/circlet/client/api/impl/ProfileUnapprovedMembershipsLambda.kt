/*
 * Builds a JSON array from a list of unapproved memberships that the caller hands in. It pushes
 * one ProfileUnapprovedMembershipItemLambda per entry, and each entry serializes with this
 * object's registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.TD_Membership
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class ProfileUnapprovedMembershipsLambda(val unapprovedMemberships: List<TD_Membership>,
                                        val contextBuilder: JsonBuilderContext,
                                        val record: ProfileMembershipRecord,
                                        val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // The loop walks the supplied list rather than a list on record, so the caller decides
        // which memberships count as unapproved; an empty list pushes nothing.
        for (membership in unapprovedMemberships) {
            receiver.pushValue(ProfileUnapprovedMembershipItemLambda(membership, this, receiver))
        }
    }
}
