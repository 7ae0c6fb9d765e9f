/*
 * Deprecated serializable participant record implementing ARecord, keeping id, archive flag and
 * arena id alongside project, role, profile and reviewer state.
 */
package circlet.code.api

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * arenaId defaults to CodeReviewParticipantArena.prefix plus projectId, so records of one project
 * share an arena id; for example, project p1 yields reviewParticipant_p1.
 */
@ApiSerializable
@Deprecated("Use CodeReviewParticipant")
data class CodeReviewParticipantRecord(
    override val id: String,
    val projectId: String,
    val role: CodeReviewParticipantRole,
    val profile: Ref<TD_MemberProfile>,
    val reviewerState: ReviewerState?,
    val theirTurn: Boolean?,
    override val archived: Boolean,
    override val temporaryId: String? = null,
    override val arenaId: String = CodeReviewParticipantArena.prefix + projectId
) : ARecord
