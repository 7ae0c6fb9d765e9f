/*
 * Supplies mention-completion candidates for one chat channel by asking the server for a page of
 * the channel's subscribers filtered by the typed text, then scoring each resolved profile locally
 * with the pattern matcher. Each call to load turns the query's offset and batch size into a
 * server request and passes back the server's next cursor as the offset for the following page.
 */
package circlet.completion.mentions

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.m2
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.providers.GotoProfile
import circlet.gotoEverything.providers.getProfileMatchResult
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.contacts2.ensureChannelRecord
import circlet.m2.ui.ChatIcon
import circlet.platform.api.UserTiming
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.matchers.PatternMatcher

class M2ChannelSubscribersServerSource(lifetime: Lifetime, client: KCircletClient, val contact: ChatContactRecord) :
        BatchSourceProviderBase<GotoItem>(lifetime, client) {
    override val ignorable: Boolean
        get() = true

    /**
     * The channel record must resolve, or the !! throws. Subscribers whose profile does not match
     * are dropped, so a page can hold fewer items than batchSize.
     */
    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        val mark = UserTiming.start("M2ChannelSubscribersServerSource.load(${query.matcher.text})")
        val m = client.api.m2()
        val subscribers2 =
            m.subscribers2(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text, contact.ensureChannelRecord(client)!!.id)
        val subscribers = subscribers2.data.mapNotNull {
            val profile = it.resolve()
            // The query's matcher must be a PatternMatcher, or the cast throws. The match score is
            // OR'ed with a fixed bit to form the item's rank.
            getProfileMatchResult(profile, query.matcher as PatternMatcher, false)?.let { (match, display) ->
                GotoItem(
                    it.profileContactKey(),
                    0x1000000 or match,
                    display,
                    GotoProfile(profile, false),
                    ChatIcon.Member(it.resolve())
                )
            }
        }

        UserTiming.end(mark)

        // If the server's next cursor does not parse as an integer, the current offset is returned
        // again.
        return BatchSourceResponse(subscribers, subscribers2.next.toIntOrNull() ?: query.offset)
    }

    companion object {
        private val log: KLogger = KLoggers.logger("chat/M2ChannelServerSubscribers")
    }
}
