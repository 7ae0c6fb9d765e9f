/*
 * Writes each pair of member-profile and membership references in batch.data into a JSON array
 * builder, with one pushed value per pair, in iteration order.
 */
package circlet.client.api.impl

import runtime.batch.Batch
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchPairMemberProfileMembershipLambda(
    private val batch: Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    override fun invoke(p1: JsonArrayBuilderContext) {
        for (data in batch.data) {
            // With an empty batch nothing is pushed, and the same registry goes to every pair's
            // serializer.
            p1.pushValue { value { jsonify_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(data, this, registry) } }
        }
    }
}
