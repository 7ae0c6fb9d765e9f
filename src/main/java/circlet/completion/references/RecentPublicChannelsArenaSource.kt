/*
 * Each load reads every public channel record of the local arena, resolves its contact and scores
 * the contact's name against the query. It then returns one page of the matches, sorted by score.
 * The full list is rebuilt for every page.
 */
package circlet.completion.references

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.ContactInfoContext
import circlet.client.api.M2PublicChannelRecord
import circlet.client.api.PublicChannelsArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.contactName
import circlet.gotoEverything.GotoItem
import circlet.m2.extensions.gotoIcon
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.settings.SimpleChannelEntityLink
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.batchSource.range
import runtime.reactive.Property

/**
 * The public channels held in the local arena whose name matches the query, best match first.
 */
class RecentPublicChannelsArenaSource(
    lifetime: Lifetime,
    client: KCircletClient,
    val me: Property<TD_MemberProfile>
) : BatchSourceProviderBase<GotoItem>(lifetime, client) {
    override val ignorable: Boolean get() = true

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        // The context is built from the member's profile as it stands when the load runs.
        val context = ContactInfoContext(client.arena, me.value.id)
        val arena = client.arena.lookupArena(PublicChannelsArena.prefix, trace = "RecentPublicChannelsArenaSource")
        val channels = arena.allRecords<M2PublicChannelRecord>().filter { !it.archived }.mapNotNull { record ->
            val contact = record.channel.resolve().contact
            val name = contact.contactName(context)
            val match = query.matcher.matchResult(name)
            // Only a positive match result keeps the channel; a result of zero drops it.
            if (match > 0) {
                // A contact without ext or without a channel type makes error throw an
                // IllegalStateException. That ends the whole load rather than skipping that one
                // channel.
                GotoItem(
                    contact.key, match, name,
                    SimpleChannelEntityLink(client, contact.ext?.channelType()?.prefix() ?: error("Cannot obtain ext"), record.channel.id, null),
                    icon = contact.ext.gotoIcon
                )
            } else null
        }.sortedByDescending { it.weight }.toList()
        // Paging happens after sorting, so offsets index the sorted list. Equal weights keep the
        // arena's order because the sort is stable.
        val items = channels.range(query.offset, query.batchSize)
        // The next offset counts the items returned: offset 10 with 4 items gives 14.
        return BatchSourceResponse(items, query.offset + items.size)
    }
}
