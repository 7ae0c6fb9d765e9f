/*
 * Builds the JSON array of a history record's approved memberships. It pushes one
 * HistoryApprovedMembershipItemLambda per entry and passes itself in, so each item serializes
 * through this object's registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class HistoryApprovedMembershipsLambda(val record: ProfileMembershipHistoryRecord,
                                      val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Elements follow the order of record.approvedMemberships, and an empty list pushes
        // nothing.
        for (membership in record.approvedMemberships) {
            receiver.pushValue(HistoryApprovedMembershipItemLambda(membership, this, receiver))
        }
    }
}
