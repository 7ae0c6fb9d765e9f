/*
 * Groups a review's short record reference with its commits, discussion counters and tracked
 * branches.
 */
package circlet.code.api

import circlet.platform.api.Ref

class CodeReviewDetailedInfo(
    val shortInfo: Ref<CodeReviewRecord>,
    val commits: List<RevisionsInReview>,
    val discussionCounter: Ref<CodeReviewDiscussionCounter>,
    val unboundDiscussionCounter: Ref<CodeReviewUnboundDiscussionCounter>?,
    @Deprecated("Is about to be replaced by merge requests")
    val branches: List<TrackedBranchesInReview>
)
