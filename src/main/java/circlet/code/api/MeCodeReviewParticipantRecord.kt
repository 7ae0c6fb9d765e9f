package circlet.code.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Per-participant record of a code review, holding this participant's data together with links to
 * the review's [CodeReviewParticipants] and [CodeReviewPendingMessageCounter].
 */
@ApiSerializable
class MeCodeReviewParticipantRecord(
    override val arenaId: String,
    override val id: String,

    /** Role of *this* participant in the CR */
    public val role: CodeReviewParticipantRole?,

    // region Review state of this participant
    val theirTurn: Boolean?,
    val reviewerState: ReviewerState?,
    // endregion

    /** Point back to the CR record */
    public val review: Ref<CodeReviewRecord>,

    /**
     * Link to [CodeReviewParticipants]
     */
    public val participants: Ref<CodeReviewParticipants>,

    /**
     * Link to [CodeReviewPendingMessageCounter]
     */
    public val pendingCounter: Ref<CodeReviewPendingMessageCounter>,

    override val archived: Boolean = false,
    override val temporaryId: String? = null
) : ARecord
