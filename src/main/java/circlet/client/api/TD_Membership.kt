/*
 * Represents one member's placement in a team with a role, as an API-serializable record. It
 * carries deprecated and current date ranges, approval state, and links to other membership
 * records through editFor and pendingEdit.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * The member and manager may be absent, while team and role are always required; arenaId falls
 * back to MembershipArea.prefix when not given.
 */
@ApiSerializable
class TD_Membership(
    override val id: String,
    val member: Ref<TD_MemberProfile>?,
    val team: Ref<TD_Team>,
    val role: Ref<TD_Role>,
    @Deprecated("The property is deprecated")
    val lead: Boolean,
    val manager: Ref<TD_MemberProfile>?,
    @Deprecated("use activeSince instead")
    val since: JodaDate?,
    @Deprecated("use activeTill instead")
    val till: JodaDate?,
    val activeSince: JodaDateTime?,
    val activeTill: JodaDateTime?,
    val requiresApproval: Boolean,
    override val archived: Boolean,
    val editFor: Ref<TD_Membership>?,
    val pendingEdit: Ref<TD_Membership>?,
    val approver: Ref<TD_MemberProfile>?,
    override val arenaId: String = MembershipArea.prefix
) : ARecord {
    /**
     * A getter that returns null on every read, so this record never carries a temporary id.
     */
    override val temporaryId: String? get() = null
    /**
     * Referenced records are printed by id only, and absent member, editFor or pendingEdit print
     * as null; manager, approver and arenaId are left out.
     */
    override fun toString(): String = "id=$id" +
        ", member=${member?.id}" +
        ", team=${team.id}" +
        ", role=${role.id}" +
        ", lead=$lead" +
        ", since=$since" +
        ", till=$till" +
        ", activeSince=$activeSince" +
        ", activeTill=$activeTill" +
        ", requiresApproval=$requiresApproval" +
        ", editFor=${editFor?.id}" +
        ", pendingEdit=${pendingEdit?.id}"+
        ", archived=$archived"
}
