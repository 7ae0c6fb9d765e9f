/*
 * Builds the JSON array of a history record's membership requests. It pushes one
 * HistoryMembershipRequestItemLambda per request and passes itself so each item can reach the
 * shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class HistoryMembershipRequestsLambda(val record: ProfileMembershipHistoryRecord,
                                     val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // An empty membershipRequests list pushes nothing.
        for (membership in record.membershipRequests) {
            receiver.pushValue(HistoryMembershipRequestItemLambda(membership, this, receiver))
        }
    }
}
