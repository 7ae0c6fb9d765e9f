/*
 * Search scans every message record in the store and answers only for the messages key; an empty
 * query, unless allowed, or a request for other keys gives an empty batch.
 */
package circlet.stubs.server

import circlet.client.api.ChannelFilter
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatArena
import circlet.client.api.ChatReadersArena
import circlet.client.api.ChatRecordArena
import circlet.client.api.EntityHit
import circlet.client.api.FTSQueryFilter
import circlet.client.api.FullTextSearch
import circlet.client.api.MatchSnippet
import circlet.client.api.MessageHitDetails
import circlet.client.api.SearchAreaModel
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.matchers.ClientMatcher

/**
 * Full-text search over the store's chat messages (the "messages" area of the data file's search
 * areas): those that hold every word of the query, best match first, in the channels the filters
 * name.
 */
class Searcher(private val store: Store) : FullTextSearch by notServed() {
    override suspend fun searchAreas(): List<SearchAreaModel> = store.searchAreas

    override suspend fun search(
        batchInfo: BatchInfo, query: String, quick: Boolean, allowEmptyQuery: Boolean, keys: List<String>, queryFilter: List<FTSQueryFilter>?
    ): Batch<EntityHit> {
        val matcher = ClientMatcher(query)
        val channels = queryFilter.orEmpty().filterIsInstance<ChannelFilter>().map { it.channelId }
        if (matcher.isEmpty() && !allowEmptyQuery || keys.isNotEmpty() && "messages" !in keys) return emptyList<EntityHit>().batch(batchInfo)
        return store.allRecords().filterIsInstance<ChannelItemRecord>().mapNotNull { message ->
            val channel = message.arenaId.removePrefix(ChatArena.prefix)
            val match = matcher.matchResult(message.text)
            if (message.archived || match <= 0 || channels.isNotEmpty() && channel !in channels) null
            else EntityHit(match.toDouble(), message.text, listOf(MatchSnippet("text", message.text)), MessageHitDetails(
                Ref(message.id, message.arenaId), Ref(channel, ChatRecordArena.arenaId(channel)), Ref(channel, ChatReadersArena.prefix), false, null))
        }.sortedByDescending { it.score }.batch(batchInfo)
    }
}
