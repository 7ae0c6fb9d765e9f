/*
 * Lists go-to entries for one chat channel, and only when the search text is empty. The channel
 * comes from the context, and then it fetches two things: the pinned messages, through
 * M2PinnedMessagesVm once that is ready, and one batch of recent messages. It joins them with the
 * pinned messages first and pages the joined list by the query offset.
 */
package circlet.m2.contacts.gotoEverything

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.ChatRecordArena
import circlet.client.api.LoadDirection
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.m2
import circlet.common.MessagesGoToContext
import circlet.gotoEverything.GotoItem
import circlet.m2.channel.M2PinnedMessagesVm
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.Ref
import circlet.platform.api.UnresolvedReferenceException
import circlet.platform.api.millis
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolveOrFetch
import libraries.coroutines.extra.Lifetime
import libraries.priratia.KLoggers
import libraries.priratia.logger
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.reactive.awaitTrue

private val log = KLoggers.logger("GotoRecentChatMessages")

class GotoRecentChatMessages(lifetime: Lifetime, client: KCircletClient, private val messagesGoToContext: MessagesGoToContext) : BatchSourceProviderBase<GotoItem>(lifetime, client) {

    override val ignorable: Boolean = false

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        // The channelId in the context wins; otherwise the P2P channel for profileId is resolved;
        // with neither, the response is empty.
        val channelId = messagesGoToContext.channelId ?: messagesGoToContext.profileId?.let {
            client.api.m2().resolveP2PChannel(it)?.id
        } ?: return BatchSourceResponse(0)
        // Any typed text gives an empty response, so entries appear only for an empty query.
        if (query.matcher.text.isNotEmpty()) {
            return BatchSourceResponse(0)
        }

        // The reader supplies the key, icon and read time for every entry; if it can't be
        // resolved, the error is logged and nothing is returned.
        val channelReader = try {
            Ref<ChatContactRecord>(channelId, "m2-contacts", client.arena).resolveOrFetch()
        } catch (ex: UnresolvedReferenceException) {
            log.error(ex) { "Resolve channel reader failed" }
            return BatchSourceResponse(0)
        }

        val m2PinnedMessagesVm =
            M2PinnedMessagesVm(lifetime, client, Ref<M2ChannelRecord>(channelId, ChatRecordArena.prefix + channelId, client.arena))

        // Waits for the pinned model to be ready; if its messages are null, there are no pinned
        // entries.
        m2PinnedMessagesVm.ready.awaitTrue(lifetime)

        val fetchedPinned =
            m2PinnedMessagesVm.messages.value?.map {
                messageGotoItem(it, channelReader, true, keyPrefix = "pinnedMessage")
            }.orEmpty()

        // Messages with a time later than this read time are marked unread; regular messages get
        // it, pinned ones don't.
        val readTime = channelReader.readTime?.millis

        val fetched = client.api.m2().load2(channelId, null,  query.batchSize, LoadDirection.Prev)
            .messages.map { messageGotoItem(it, channelReader, false, readTime = readTime) }.reversed()

        // Paging spans the joined list: 3 pinned and 20 recent, with offset 10 and batch 20, gives
        // 13 entries and a next offset of 23.
        val items = (fetchedPinned + fetched).drop(query.offset).take(query.batchSize)
        return BatchSourceResponse(items, query.offset + items.size)
    }
}
