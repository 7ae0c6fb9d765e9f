/*
 * Pairs a candidate reviewer's profile with the approval rules they match.
 */
package circlet.code.api

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

data class PossibleReviewer(val profile: Ref<TD_MemberProfile>, val matchingQualityGateRules: List<ApprovalRule>)
