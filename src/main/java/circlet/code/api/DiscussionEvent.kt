/*
 * Sealed discussion events: Created carries a propagated discussion; the deprecated Removed holds
 * a channel plus a nullable discussion id.
 */
package circlet.code.api

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.Ref

sealed class DiscussionEvent {
    class Created(val discussion: PropagatedCodeDiscussion) : DiscussionEvent()

    @Deprecated("We don't need this event anymore, because `CodeDiscussionRecord` has `archived`")
    class Removed(
        @Deprecated("Use [discussionId]")
        val channel: Ref<M2ChannelRecord>,
        val discussionId: Long?
    ) : DiscussionEvent()
}
