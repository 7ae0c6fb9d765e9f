/*
 * Pairs a member profile reference with the approval rules that match that user.
 */
package circlet.code.api

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

class ReviewParticipantMatchingApprovalRules(
    val user: Ref<TD_MemberProfile>,
    val matchingRules: List<ApprovalRule>
)
