/*
 * Links one member profile to one project, with an optional role reference and the time since
 * which the membership holds; records start unarchived.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProjectTeamMemberRecord(
    override val id: String,
    val project: Ref<PR_Project>,
    val profile: Ref<TD_MemberProfile>,
    val position: Ref<TD_Role>?,
    val since: JodaDateTime,
    override val archived: Boolean = false,
    override val arenaId: String = ProjectTeamMemberArena.prefix
) : ARecord {
    override val temporaryId: String? get() = null
}
