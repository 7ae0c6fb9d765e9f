package circlet.stubs.server

import circlet.client.api.EmojiSearchMatchData
import circlet.client.api.EmojiSearchMatchType
import circlet.client.api.Emojis
import circlet.client.api.FrequentlyUsedEmojisArena
import circlet.client.api.FrequentlyUsedEmojisRecord
import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * The emojis of the data file (the default ones first, then the custom ones), found by name, and the
 * frequently used emojis: the ones a member reports as used move to the front of the list.
 */
class EmojiSet(private val store: Store) : Emojis by notServed() {
    override suspend fun emojiList(batchInfo: BatchInfo): Batch<String> = page(batchInfo, store.emojis)

    override suspend fun search2(batchInfo: BatchInfo, query: String): Batch<EmojiSearchMatchData> =
        page(batchInfo, store.emojis.filter { it.contains(query, true) }.map { EmojiSearchMatchData(it, it, EmojiSearchMatchType.Name) })

    override suspend fun returnNonExisting(emojis: List<String>): List<Int> = emojis.indices.filter { emojis[it] !in store.emojis }

    override suspend fun frequentlyUsed(): List<String> = frequent().emojis

    override suspend fun reportUsage(emojis: List<String>) {
        store.put(FrequentlyUsedEmojisRecord((emojis + frequent().emojis).distinct().take(FREQUENT)))
    }

    private fun frequent() = store.get(FrequentlyUsedEmojisArena.prefix, "0") as FrequentlyUsedEmojisRecord

    private fun <T> page(batchInfo: BatchInfo, items: List<T>): Batch<T> {
        val offset = batchInfo.offset?.toIntOrNull() ?: 0
        val page = items.drop(offset).take(batchInfo.batchSize)
        return Batch((offset + page.size).toString(), items.size, page)
    }

    private companion object {
        /** How many emojis the frequently used list keeps. */
        const val FREQUENT = 24
    }
}
