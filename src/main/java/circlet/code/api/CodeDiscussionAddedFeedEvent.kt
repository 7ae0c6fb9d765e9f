/*
 * Feed event recording that a code discussion was added to a code review, holding references to
 * both.
 */
package circlet.code.api

import circlet.client.api.CustomThread
import circlet.client.api.resolveWith
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class CodeDiscussionAddedFeedEvent(
        val codeDiscussion: Ref<CodeDiscussionRecord>,
        codeReview: Ref<CodeReviewRecord>
) : FeedEvent {
    /**
     * Resolves the discussion with the given resolver and opens a thread on its channel.
     */
    override fun customThread(resolver: RefResolver?): CustomThread? = CustomThread(codeDiscussion.resolveWith(resolver).channel, true, "Code discussion")

    val codeReview: Ref<CodeReviewRecord> = codeReview
}
