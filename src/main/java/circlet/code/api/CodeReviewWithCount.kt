/*
 * Bundles a code review reference with its message count, the Git committer profiles of its
 * authors, and its participants.
 */
package circlet.code.api

import circlet.client.api.GitCommitterProfile
import circlet.platform.api.Ref

@Deprecated("Kept for the compatibility with an old HTTP API")
data class CodeReviewWithCount(
    val review: Ref<CodeReviewRecord>,
    @property:Deprecated("Use CodeReviewDiscussionCounters instead")
    val messagesCount: Int,
    val authors: List<GitCommitterProfile>,
    val participants: Ref<CodeReviewParticipants>
)
