/*
 * Parses a membership-requests response into a batch of pairs. Each pair holds a member-profile
 * reference first and a membership reference second. All parsing goes through
 * parse_Batch_Pair_Ref_TD_MemberProfile_Ref_TD_Membership with the context unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import kotlin.Pair
import runtime.batch.Batch
import runtime.json.JsonElement

internal object MembershipsProxyMembershipRequestsParser: (JsonElement, CallContext) -> Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>> {
    override fun invoke(json: JsonElement, context: CallContext):
            Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>> {
        return parse_Batch_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(json, context)
    }
}
