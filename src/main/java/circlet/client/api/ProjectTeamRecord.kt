/*
 * Describes a project's team as an extension of PR_Project, where type picks the kind and the
 * nullable teams, members and team fields hold references.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProjectTeamRecord(
    override val id: String,
    val type: ProjectTeamType,

    val teams: List<Ref<TD_Team>>? = null,
    val members: List<Ref<ProjectTeamMemberRecord>>? = null,
    val team: Ref<TD_Team>? = null,

    override val arenaId: String = ProjectTeamArena.prefix
) : ExtRecord<PR_Project> {
    override val temporaryId: String? get() = null
    /**
     * Starts false and can be reassigned only from inside this class.
     */
    override var archived: Boolean = false
        private set
}
