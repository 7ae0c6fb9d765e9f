/*
 * Bundles one review with its repository names and references to its participants, discussion
 * counters and project as a single list entry.
 */
package circlet.code.api

import circlet.client.api.PR_Project
import circlet.platform.api.Ref

/**
 * Only the unbound discussion counter may be null.
 */
data class CodeReviewListItem(
    val review: Ref<CodeReviewRecord>,
    val repositories: List<String>,
    val participants: Ref<CodeReviewParticipants>,
    val discussionCount: Ref<CodeReviewDiscussionCounter>,
    val unboundDiscussionCount: Ref<CodeReviewUnboundDiscussionCounter>?,
    val project: Ref<PR_Project>
)
