/*
 * Team counterpart of the profile invite source: arena results are suppressed whenever a channel
 * id supplier exists, and server results come from the team invite query with match values xor-ed
 * by 0x20000, a different bit from the one the profile source toggles.
 */
package circlet.m2.contacts.sources

import circlet.client.api.GoToEverythingTeamData
import circlet.client.api.TD_Team
import circlet.client.api.impl.m2
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.providers.GotoTeamSource
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.matchers.ClientMatcher

class ChannelInviteTeamSource(
    lifetime: Lifetime,
    client: KCircletClient,
    loadFully: Boolean,
    private val channelId: (suspend () -> String?)?
) : GotoTeamSource(lifetime, client, loadFully) {
    override fun loadFromArena(loadLt: Lifetime, matcher: ClientMatcher, records: List<TD_Team>, starred: Set<String>): Sequence<GotoItem> {
        // when inviting to a given channel only server results are used
        if (channelId != null) return emptySequence()
        return super.loadFromArena(loadLt = loadLt, matcher = matcher, records = records, starred = starred)
    }

    override suspend fun queryServer(batchInfo: BatchInfo, query: String): Batch<GoToEverythingTeamData> {
        val m2 = client.api.m2()
        val inviteChannelId = channelId?.invoke()
        return m2.teamForInvite(batchInfo, query, inviteChannelId).let {
            // Only match changes; next and totalCount carry over so paging continues unchanged,
            // e.g. match 3 becomes 0x20003.
            Batch(it.next, it.totalCount, it.data.map { v -> v.copy(match = v.match xor 0x20000) })
        }
    }
}
