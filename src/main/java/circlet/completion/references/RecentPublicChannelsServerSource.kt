/*
 * Each load sends the offset, the batch size and the query text to the server's search for recent
 * public channels. Every channel that comes back becomes a chat option weighted by the server's
 * match score.
 */
package circlet.completion.references

import circlet.app.UserStatusBadgeCache
import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.ContactInfoContext
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.findEverything
import circlet.gotoEverything.GotoItem
import circlet.m2.contacts.sources.gotoChatOption
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.reactive.Property

/**
 * The public channels the member visited lately, as the server finds them for the query.
 */
class RecentPublicChannelsServerSource(
    lifetime: Lifetime,
    client: KCircletClient,
    val me: Property<TD_MemberProfile>,
    private val userBadgeCache: UserStatusBadgeCache
) : BatchSourceProviderBase<GotoItem>(lifetime, client) {
    override val ignorable: Boolean get() = true

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        // A null answer from the server makes the !! throw, which fails the load.
        val batch = client.api.findEverything().chatRecentPublicChannels(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text)!!
        // The context is built from the member's profile as it stands when the load runs.
        val context = ContactInfoContext(client.arena, me.value.id)
        val channels = batch.data.map { gotoChatOption(client, context, it.channel, it.access, userBadgeCache, weight = it.match) }
        // The server's next cursor is read as a number: a cursor of "40" gives 40, and one that is
        // not a number leaves the offset where it was.
        return BatchSourceResponse(channels, batch.next.toIntOrNull() ?: query.offset)
    }
}
