/*
 * Loads channel matches for go-to search from the server in batches and turns each one into a
 * GotoItem. The load method sends the query text and settings to the server's channel search,
 * starting at the query offset. It builds each result with gotoChatOption, using a contact context
 * that follows the current member in me. It then returns the items together with the next offset
 * the server reports.
 */
package circlet.m2.contacts.sources

import circlet.app.UserStatusBadgeCache
import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.ContactInfoContext
import circlet.client.api.GoToChannelsQuerySettings
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.findEverything
import circlet.gotoEverything.GotoContextPresentation
import circlet.gotoEverything.GotoItem
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.reactive.Property
import runtime.reactive.property.map

class M2ChannelServerSource(
    lifetime: Lifetime,
    client: KCircletClient,
    val me: Property<TD_MemberProfile>,
    private val implicitContext: GotoContextPresentation?,
    val explicitContext: GotoContextPresentation?,
    private val settings: GoToChannelsQuerySettings,
    override val hangingAtStart: Boolean = true,
    private val userBadgeCache: UserStatusBadgeCache
) : BatchSourceProviderBase<GotoItem>(lifetime, client) {
    override val ignorable: Boolean get() = true

    /**
     * Rebuilt each time me changes, so item names use the current member's id. The lifetime passed
     * in must also be Lifetimed, or this cast throws when the object is built.
     */
    private val contactInfoContext = (lifetime as Lifetimed).map(me) {
        ContactInfoContext(client.arena, it.id)
    }

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {

        // An empty query with matchEmptyText off returns an empty response at the same offset and
        // makes no server call.
        if (query.matcher.isEmpty() && !settings.matchEmptyText) {
            return BatchSourceResponse(query.offset)
        }
        val inContext = inChatContext(implicitContext, explicitContext)
        // Channels get an extra weight bit when the search runs in a chat context
        val contextWeight = if (inContext) 1 shl 20 else 0

        val everything = client.api.findEverything()

        val batchInfo = BatchInfo(query.offset.toString(), query.batchSize)

        // The !! throws NullPointerException if the server returns no batch.
        val channelsBatch = everything.chatChannels(batchInfo, query.matcher.text, settings)!!

        // The server's match weight is ORed with the context bit. For example, match 5 in a chat
        // context gives 5 or 1048576 = 1048581, and gotoChatOption then also ORs in the access
        // weight.
        val channels = channelsBatch.data.map { data ->
            gotoChatOption(
                client,
                contactInfoContext.value,
                data.channel,
                data.access,
                userBadgeCache,
                weight = data.match or contextWeight)
        }

        // The server's next cursor is parsed as an Int. A cursor of "40" gives 40, while an empty
        // or non-numeric cursor keeps query.offset.
        val newOffset = channelsBatch.next.toIntOrNull() ?: query.offset

        return BatchSourceResponse(channels, newOffset)
    }
}
