/*
 * Builds the JSON array of a ProfileMembershipRecord's memberships. It pushes one
 * ProfileMembershipItemLambda per membership in list order, and the items share this object's
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileMembershipRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProfileMembershipsLambda(val record: ProfileMembershipRecord,
                                        val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // No pushes happen for an empty list.
        for (membership in record.memberships) {
            receiver.pushValue(ProfileMembershipItemLambda(membership, this, receiver))
        }
    }
}
