/*
 * Serializable data record for one merge request: it fills the code review fields it overrides
 * from CodeReviewRecord and adds the merge request's branch pairs. Both arenaId and key are
 * derived from other constructor values rather than stored independently.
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

@ApiSerializable
data class MergeRequestRecord(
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
    val branchPairs: List<MergeRequestBranchPair>,
    override val temporaryId: String? = null,
    override val arenaId: String = CodeReviewArena.projectArenaId(projectId)
) : CodeReviewRecord(), ARecord {
    /**
     * Computed once at construction from the project key and number, not from id, so copies that
     * change those two values get a new key; arenaId likewise defaults from projectId unless it is
     * passed explicitly.
     */
    override val key: String = project.toMergeRequestId(number)
}
