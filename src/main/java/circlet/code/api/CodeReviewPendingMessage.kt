/*
 * Records one pending message of a code review, pointing at a feed item and its creation time, and
 * optionally at a code discussion.
 */
package circlet.code.api

import circlet.client.api.partitionedArenaId
import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

/**
 * The arenaId defaults to one derived from ReviewPendingMessageArena and reviewId, unless one is
 * passed.
 */
@ApiSerializable
class CodeReviewPendingMessage(
    override val id: String,
    val reviewId: String,
    val feedItemId: String,
    val feedItemCreated: JodaDateTime,
    val codeDiscussionId: String?,
    override val archived: Boolean = false,
    override val temporaryId: String? = null,
    override val arenaId: String = ReviewPendingMessageArena.partitionedArenaId(reviewId)
) : ARecord
