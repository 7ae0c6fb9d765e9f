/*
 * Describes one review participant by member reference and role, with optional reviewer state and
 * turn flag.
 */
package circlet.code.api

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref

/**
 * qualityGateSlots and addedAt default to null, so callers may omit them.
 */
class CodeReviewParticipant(
    val user: Ref<TD_MemberProfile>,
    val role: CodeReviewParticipantRole,
    val state: ReviewerState?,
    val theirTurn: Boolean?,
    val qualityGateSlots: List<CodeReviewParticipantQualityGateSlot>? = null,
    val addedAt: JodaDateTime? = null
)
