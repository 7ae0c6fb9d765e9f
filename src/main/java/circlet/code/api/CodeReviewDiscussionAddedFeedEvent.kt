/*
 * Feed event for a newly added code review discussion, which places itself in a thread on that
 * discussion's channel.
 */
package circlet.code.api

import circlet.client.api.CustomThread
import circlet.client.api.resolveWith
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class CodeReviewDiscussionAddedFeedEvent(
    val discussion: Ref<CodeReviewDiscussionRecord>
): FeedEvent {
    override fun customThread(resolver: RefResolver?): CustomThread? {
        // The discussion is resolved through the given resolver, and when it has no channel no
        // custom thread is returned.
        return discussion.resolveWith(resolver).channel?.let {
            CustomThread(it, true, "Code discussion")
        }
    }
}
