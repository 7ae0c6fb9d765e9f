/*
 * Abstract base that concrete code review records implement; its one concrete rule ties archiving
 * to review state.
 */
package circlet.code.api

import circlet.client.api.M2ChannelRecord
import circlet.client.api.ProjectKey
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.Ref

abstract class CodeReviewRecord : ARecord {
    abstract val project: ProjectKey
    abstract val projectId: String
    abstract val number: Int
    abstract val title: String
    abstract val state: CodeReviewState
    /**
     * This flag is nullable, so readers must handle the case where it is not set.
     */
    abstract val canBeReopened: Boolean?
    abstract val createdAt: Long
    abstract val createdBy: Ref<TD_MemberProfile>?

    @Deprecated("Use [ReviewParticipants] arena extension instead")
    abstract val participants: List<CodeReviewParticipant>

    abstract val feedChannel: Ref<M2ChannelRecord>?
    abstract val key: String?
    abstract val turnBased: Boolean?

    override val archived: Boolean
        get() = state != CodeReviewState.Opened
}
