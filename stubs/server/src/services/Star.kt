package circlet.stubs.server

import circlet.client.api.PR_Project
import circlet.client.api.PeopleArena
import circlet.client.api.ProjectArena
import circlet.client.api.Star
import circlet.client.api.StarArena
import circlet.client.api.StarRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.TeamArena
import circlet.client.api.starArenaId
import circlet.client.api.starKind
import circlet.common.star.StarredItemKind
import circlet.platform.api.Ref

/**
 * The stars of the data file and those the member sets: one star record per target in its kind's
 * star arena (the stand-in keeps one set of stars, as it signs in one member).
 */
class Stars(private val store: Store) : Star by notServed() {
    override suspend fun addStar(tid: String, kind: StarredItemKind) = store.put(StarRecord(tid, kind, true))

    override suspend fun addUnstar(tid: String, kind: StarredItemKind) = store.put(StarRecord(tid, kind, false))

    override suspend fun starredTeams(): List<Ref<TD_Team>> = starred(StarredItemKind.Team).map { Ref(it, TeamArena.prefix) }

    override suspend fun starredMembers(): List<Ref<TD_MemberProfile>> = starred(StarredItemKind.Profile).map { Ref(it, PeopleArena.prefix) }

    override suspend fun starredProjects(): List<Ref<PR_Project>> = starred(StarredItemKind.Project).map { Ref(it, ProjectArena.prefix) }

    override suspend fun starredRepositories(): List<String> = starred(StarredItemKind.CodeRepository)

    override suspend fun starredJobs(): List<String> = starred(StarredItemKind.AutomationJob)

    override suspend fun starredHostingSites(): List<String> = starred(StarredItemKind.HostingSite)

    private fun starred(kind: StarredItemKind): List<String> =
        store.records(starArenaId(kind)).map { it as StarRecord }.filter { it.starred }.map { it.id }
}

/** For a ref into a star arena, the record of an item never starred, which is not starred; null for any other ref. */
fun unstarred(ref: Ref<*>): StarRecord? = if (ref.arenaId.startsWith(StarArena.prefix)) StarRecord(ref.id, starKind(ref.arenaId), false) else null
