package circlet.code.api

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * @param [review] reference to the code review
 * @param [item] reference to discussion
 * @param [resolved] null if discussion without resolved/unresolved actions (i.e. discussion without actions;
 *  i.e. created by InlineCommentAdded only; between InlineCommentAdded and SetResolved), true if resolved
 *  (i.e. after SetResolved), false otherwise.
 */
@ApiSerializable
data class CodeReviewUnboundDiscussionRecord(
        override val id: String,
        val review: Ref<CodeReviewRecord>,
        val item: Ref<ChannelItemRecord>,
        val resolved: Boolean?,
        val pending: Boolean,
        override val temporaryId: String? = null,
        override val arenaId: String = CodeReviewUnboundDiscussionArena.prefix + review.id,
        override val archived: Boolean = false
) : ARecord
