/*
 * Pairs a list of approvedBy strings with a list of member profile refs.
 */
package circlet.code.api

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

class MergeRequestApprovalRuleSuggestedReviewers(
    val approvedBy: List<String>,
    val profiles: List<Ref<TD_MemberProfile>>
)
