/*
 * Declares an API to star or unstar an item by id and kind, and to list starred teams, members,
 * projects, locations and other items.
 */
package circlet.client.api

import circlet.common.star.StarredItemKind
import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface Star {
    suspend fun addStar(tid: String, kind: StarredItemKind)

    /**
     * Takes the same id and kind pair as addStar to remove that star.
     */
    suspend fun addUnstar(tid: String, kind: StarredItemKind)

    suspend fun starredTeams(): List<Ref<TD_Team>>

    suspend fun membersOfStarredTeams(): List<Ref<TD_MemberProfile>>

    suspend fun starredMembers(): List<Ref<TD_MemberProfile>>

    suspend fun starredProjects(): List<Ref<PR_Project>>

    suspend fun starredLocations(): List<Ref<TD_Location>>

    /**
     * Repositories, jobs and hosting sites come back as plain strings rather than Refs.
     */
    suspend fun starredRepositories(): List<String>

    suspend fun starredJobs(): List<String>

    suspend fun starredHostingSites(): List<String>
}
