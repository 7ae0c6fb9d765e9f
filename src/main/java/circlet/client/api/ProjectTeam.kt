/*
 * Declares the suspend operations that manage a project's team: attaching or detaching a whole
 * team, adding, updating and removing members, extracting the team into a TD_Team, and paging
 * through members.
 */
package circlet.client.api

import circlet.platform.api.KOption
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.batch.BatchInfo

interface ProjectTeam {

    suspend fun attachTeam(project: ProjectIdentifier, team: String)
    suspend fun detachTeam(project: ProjectIdentifier)
    suspend fun addMembers(project: ProjectIdentifier, profiles: List<String>, teams: List<String>)
    suspend fun addMember(project: ProjectIdentifier, profile: ProfileIdentifier, role: String? = null): Ref<ProjectTeamMemberRecord>
    suspend fun updateMember(project: ProjectIdentifier, member: String, role: KOption<String> = KOption.none())
    suspend fun removeMember(project: ProjectIdentifier, member: String)
    suspend fun extractTeam(project: ProjectIdentifier, name: String, parentTeamId: String? = null): Ref<TD_Team>
    /**
     * With only a project given, paging uses BatchInfo(null, 15) and query, role and topic stay
     * null.
     */
    suspend fun findMembers(project: ProjectIdentifier, batchInfo: BatchInfo = BatchInfo(null, 15), query: String? = null, role: String? = null, topic: String? = null): Batch<Ref<ProjectTeamMemberRecord>>

}
