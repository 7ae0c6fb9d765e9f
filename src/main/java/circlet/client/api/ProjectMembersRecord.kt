/*
 * Holds a project's member and admin profiles and teams as refs in one extension record of
 * ProjectMembersArena.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("To be replaced with Project Teams")
class ProjectMembersRecord(
    override val id: String,
    public val memberProfiles: List<Ref<TD_MemberProfile>>,
    public val memberTeams: List<Ref<TD_Team>>,
    public val adminProfiles: List<Ref<TD_MemberProfile>>,
    public val adminTeams: List<Ref<TD_Team>>,
    override val arenaId: String = ProjectMembersArena.prefix
) : ExtRecord<PR_Project> {
    /**
     * Fixed values: the record never has a temporary id and is never archived.
     */
    override val temporaryId: String? get() = null
    override val archived: Boolean get() = false
}
