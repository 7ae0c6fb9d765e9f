/*
 * Builds the JSON array for a history record's memberships list. It pushes one
 * HistoryMembershipItemLambda per entry, in list order, and each item serializes through this
 * object's registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class HistoryMembershipsLambda(val record: ProfileMembershipHistoryRecord,
                              val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (membership in record.memberships) {
            receiver.pushValue(HistoryMembershipItemLambda(membership, this, receiver))
        }
    }
}
