/*
 * Turns the channel's stored messages into a ranked list of author profiles on each load, then
 * hands back the requested page. Nothing is cached between loads, so every page rereads and
 * resorts the whole channel.
 */
package circlet.completion.mentions

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.ChannelItemRecord
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.providers.GotoProfile
import circlet.gotoEverything.providers.getProfileMatchResult
import circlet.m2.chatArena
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.ui.ChatIcon
import circlet.platform.client.KCircletClient
import circlet.principals.getAsUser
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.batchSource.range
import runtime.matchers.PatternMatcher

/**
 * Completion source of the members who wrote in the channel, read from the channel's messages in
 * the local arena, the latest author first; those matching the query become profile items.
 */
class M2ChannelRecentAuthorsArenaSource(lifetime: Lifetime, client: KCircletClient, val channelId: String) :
    BatchSourceProviderBase<GotoItem>(lifetime, client) {
    override val ignorable: Boolean
        get() = true

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        // Sorting by time before distinctBy makes each author appear once, at the place of their
        // latest unarchived message. Authors that getAsUser does not resolve to a user are
        // dropped.
        val authors = chatArena(client, channelId, "M2ChannelRecentAuthorsArenaSource").allRecords<ChannelItemRecord>()
            .filter { !it.archived }
            .sortedByDescending { it.time }
            .mapNotNull { it.author.getAsUser() }
            .distinctBy { it.id }
        // The query's matcher must be a PatternMatcher, or the cast throws. Profiles that
        // getProfileMatchResult rejects give null and are dropped. The weight sets the 0x1000000
        // bit over the match, so a match of 5 weighs 0x1000005.
        val items = authors.mapNotNull { profile ->
            getProfileMatchResult(profile, query.matcher as PatternMatcher, false)?.let { (match, display) ->
                GotoItem(profile.profileContactKey(), 0x1000000 or match, display, GotoProfile(profile, false), ChatIcon.Member(profile))
            }
        }.toList().range(query.offset, query.batchSize)
        // The next offset counts the items returned: offset 20 with 7 items gives 27.
        return BatchSourceResponse(items, query.offset + items.size)
    }
}
