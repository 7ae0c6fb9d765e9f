package circlet.completion.emojis

import circlet.client.api.CustomEmojiVersionArena
import circlet.client.api.CustomEmojiVersionRecord
import circlet.client.api.impl.emojis
import circlet.platform.client.KCircletClient
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import runtime.batch.BatchInfo

/**
 * How an emoji changed in the server's emoji list.
 */
enum class EmojiChangeType { Created, Updated, Deleted }

class EmojiChange(val id: String, val changeType: EmojiChangeType)

/**
 * The changes of the emoji list up to the server's emoji version [updateTimeMillis].
 */
class EmojiChangeChunk(val data: List<EmojiChange>, val updateTimeMillis: Long)

/**
 * Every emoji name the server has, read page by page through the emoji list.
 */
class EmojisFullSource(private val client: KCircletClient, private val batchSize: Int) {
    suspend fun collect(lifetime: Lifetime, onPage: suspend (List<String>) -> Unit) {
        var offset = "0"
        while (lifetime.isAlive) {
            val page = client.api.emojis().emojiList(BatchInfo(offset, batchSize))
            onPage(page.data)
            if (page.data.size < batchSize || page.next == offset) break
            offset = page.next
        }
    }
}

/**
 * The changes of the emoji list after a version: each time the server's emoji version record
 * moves past the version seen, the list is read again and the names added or gone since the
 * reading before are handed on as one chunk of that version. The list as of the version given is
 * read only once the server is found still at that version; when the server has moved past it,
 * the first chunk hands on every name the server has as created.
 */
class EmojisChangeLogSource(private val client: KCircletClient, private val full: EmojisFullSource) {
    suspend fun collect(lifetime: Lifetime, version: String, onChunk: suspend (EmojiChangeChunk) -> Unit) {
        var seen = version.toLongOrNull() ?: 0L
        var known: Set<String>? = null
        val versions = Channel<Long>(Channel.CONFLATED)
        val arena = client.arena.lookupArena(CustomEmojiVersionArena.prefix, true, "EmojisChangeLogSource")
        arena.updates.forEach(lifetime) { (it as? CustomEmojiVersionRecord)?.let { record -> versions.trySend(record.version) } }
        arena.allRecords<CustomEmojiVersionRecord>().forEach { versions.trySend(it.version) }
        for (next in versions) {
            if (next <= seen) {
                if (known == null) known = read(lifetime)
                continue
            }
            val now = read(lifetime)
            val changes = (now - known.orEmpty()).map { EmojiChange(it, EmojiChangeType.Created) } +
                (known.orEmpty() - now).map { EmojiChange(it, EmojiChangeType.Deleted) }
            known = now
            seen = next
            onChunk(EmojiChangeChunk(changes, next))
        }
    }

    private suspend fun read(lifetime: Lifetime): Set<String> =
        mutableSetOf<String>().also { names -> full.collect(lifetime) { names += it } }
}
