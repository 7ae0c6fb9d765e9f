/*
 * Supplies team results for go-to search, either by filtering team records already in the client
 * or by asking the server. Locally, archived teams are dropped and the rest are scored against the
 * query text, while an empty query with no context lists only starred teams by name. The server
 * path fetches one batch of matches, makes their refs resolvable in the client arena, then builds
 * items with gotoTeamItem. The arena prefix and starred kind tell the base class which records and
 * stars to pass into loadFromArena.
 */
package circlet.gotoEverything.providers

import circlet.batchSource.BatchSourceOverStars
import circlet.client.api.GoToEverythingTeamData
import circlet.client.api.TD_Team
import circlet.client.api.TeamArena
import circlet.client.api.impl.findEverything
import circlet.common.star.StarredItemKind
import circlet.gotoEverything.GotoContextPresentation
import circlet.gotoEverything.GotoItem
import circlet.platform.api.UserTiming
import circlet.platform.api.event
import circlet.platform.client.KCircletClient
import circlet.platform.client.toRef
import libraries.coroutines.extra.Lifetime
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.matchers.ClientMatcher
import runtime.matchers.match

open class GotoTeamSource(
    lifetime: Lifetime,
    client: KCircletClient,
    loadFully: Boolean,
    private val context: GotoContextPresentation? = null
) : BatchSourceOverStars<GotoItem, TD_Team>(lifetime, client, loadFully) {
    override val sourceArenaId: String
        get() = TeamArena.prefix

    override val starredKind: StarredItemKind
        get() = StarredItemKind.Team

    override fun loadFromArena(loadLt: Lifetime, matcher: ClientMatcher, records: List<TD_Team>, starred: Set<String>): Sequence<GotoItem> {
        return UserTiming.event("GotoTeamSource.loadFromArena(${matcher.text})") {
            // The context check matters: with a context set, an empty query skips this list of
            // starred teams and falls through to the later branches.
            if (matcher.text.isEmpty() && context == null) {
                // show starred teams by name when search string is empty
                records
                    .asSequence()
                    .filter { !it.archived }
                    .filter { teamId -> starred.contains(teamId.id) }
                    .sortedBy { it.name }
                    .map { team ->
                        gotoTeamItem(team.toRef(client.arena), starred = true)
                    }
            } else if (matcher.isEmpty()) {
                // Reached when the matcher has nothing to match on, so no local items are offered.
                emptySequence()
            } else {
                // The matcher also takes the suffixes team and crew into account; any team whose
                // name scores 0 is dropped below.
                val matchWithContext = matcher.withContextSuffixes(
                    "team",
                    "crew"
                )
                records
                    .asSequence()
                    .filter { !it.archived }
                    .mapNotNull { team ->
                        val sim = matchWithContext.matchResult(team.name)
                        if (sim > 0) {
                            gotoTeamItem(team.toRef(client.arena), starred = starred.contains(team.id), match = sim)
                        } else {
                            null
                        }
                    }
                    .sortedByDescending { it.weight.match() }
            }
        }
    }

    /**
     * Open so that subclasses can replace the server call; the flag passed is true only when no
     * context is set, and a null batch throws.
     */
    open suspend fun queryServer(batchInfo: BatchInfo, query: String): Batch<GoToEverythingTeamData> = client.api.findEverything().gotoTeams(batchInfo, query, context == null)!!

    override suspend fun loadFromServer(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        return with(query) {
            val mark = UserTiming.start("GotoTeamSource.loadFromServer(${matcher.text})")
            val batchInfo = BatchInfo(offset.toString(), batchSize)
            val arena = queryServer(batchInfo, matcher.text)
            val teams = arena.data
            // This must run before mapping, because gotoTeamItem resolves each team ref to build
            // its path text.
            client.arena.resolveRefsOrFetch(teams.map { it.team })
            teams.map { gotoTeamItem(it.team, weight = it.match, starred = it.starred, membersCount = it.membersCount) }
                .also { UserTiming.end(mark) }
        }
    }

}
