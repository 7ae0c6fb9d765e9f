/*
 * Records one discussion on a code review, linked to the review and optionally to a chat channel.
 */
package circlet.code.api

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("Not used anymore, will be dropped soon")
class CodeReviewDiscussionRecord(
    override val id: String,
    val review: Ref<CodeReviewRecord>,
    val created: KDateTime,
    val channel: Ref<M2ChannelRecord>?,
    val resolved: Boolean?,
    override val temporaryId: String? = null,
    override val arenaId: String = CodeReviewDiscussionArena.prefix + review.id,
    override val archived: Boolean = false
) : ARecord
