/*
 * Holds all suggested reviewer references, plus per-approval-rule suggestions that default to an
 * empty list.
 */
package circlet.code.api

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

class SuggestedReviewers(
    val allSuggestions: List<Ref<TD_MemberProfile>>,
    val ruleSuggestions: List<MergeRequestApprovalRuleSuggestedReviewers> = emptyList()
)
