/*
 * Serializable review record for a set of commits, filling the shared CodeReviewRecord fields and
 * acting as an ARecord. The arena id defaults to the project's arena. The key is a body property,
 * so it is left out of equals and copy parameters, and copy recomputes it from the new values.
 */
package circlet.code.api

import circlet.client.api.M2ChannelRecord
import circlet.client.api.ProjectKey
import circlet.client.api.TD_MemberProfile
import circlet.client.api.projectArenaId
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApiOmit
import circlet.platform.api.serialization.ApiSerializable

/**
 * Participants carry HttpApiOmit, so only they are dropped from the HTTP representation.
 */
@ApiSerializable
data class CommitSetReviewRecord(
    override val id: String,
    override val project: ProjectKey,
    override val projectId: String,
    override val number: Int,
    override val title: String,
    override val state: CodeReviewState,
    override val canBeReopened: Boolean?,
    override val createdAt: Long,
    override val createdBy: Ref<TD_MemberProfile>?,
    override val turnBased: Boolean?,
    @HttpApiOmit override val participants: List<CodeReviewParticipant>,
    override val feedChannel: Ref<M2ChannelRecord>?,
    override val temporaryId: String? = null,
    override val arenaId: String = CodeReviewArena.projectArenaId(projectId)
) : CodeReviewRecord(), ARecord {
    // Derived from the project key and the review number
    override val key: String = project.toReviewId(number)
}
