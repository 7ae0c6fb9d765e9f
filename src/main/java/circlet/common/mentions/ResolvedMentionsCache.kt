/*
 * Caches mention lookups by normalized key, holding per key one entry for each resolver with the
 * deferred result of resolving that key. Text is scanned by every resolver concurrently on the Ui
 * dispatcher. Found keys then go through the cache, which reuses an existing deferred for the same
 * key and resolver or starts a new lookup. A recency list capped at capacity evicts the least
 * recently used key. ready and signal report resolvers becoming ready after construction.
 */
package circlet.common.mentions

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
import libraries.basics.Sync
import libraries.collections.Multimap
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.Ui
import runtime.async.atomicInt
import runtime.reactive.MutableProperty
import runtime.reactive.Signal
import runtime.reactive.mutableProperty
import runtime.reactive.whenFirstTrue
import java.util.Locale

class ResolvedMentionsCache(
    private val lifetime: Lifetime,
    val resolvers: List<MentionsResolver>,
    private val capacity: Int = 300
) {
    private val cache = Multimap<String, Resolved>()
    private val order = mutableListOf<String>()
    internal var state = atomicInt(0)
    /**
     * Starts true only if every resolver is already ready; the init block recomputes it as each
     * late resolver turns ready.
     */
    val ready : MutableProperty<Boolean> = mutableProperty(isAllReady())
    val signal = Signal.create<Int>()

    init {
        resolvers.forEach {
            if (!it.ready.value) {
                it.ready.whenFirstTrue(lifetime) {
                    ready.value = isAllReady()
                    // Each firing carries a fresh counter value, so listeners can tell successive
                    // readiness events apart.
                    signal.fire(state.incrementAndGet())
                }
            }
        }
    }

    /**
     * Least recently used key comes first.
     */
    val keys get() = Sync.exec(cache) { order }

    fun get(key: String) : MentionData? = Sync.exec(cache) {
        // Pending entries yield null, so data appears only once some resolver's lookup has
        // completed with a non-null result.
        cache[key.lowercase(Locale.getDefault())].mapNotNull { it.data }.firstOrNull()
    }

    fun getCached(context: MentionsContext?) : List<String>  = Sync.exec(cache) {
        cache.entries().mapNotNull { kv ->
            if (kv.value.any { it.resolver.support(context) && it.data != null }) kv.key else null
        }
    }

    suspend fun resolve(context: MentionsContext?, text: String) {
        val mentions = findMentions(context, text) { r, m, _ -> m.key() to r }
        resolve(context, mentions).joinAll()
    }

    suspend fun decorate(context: MentionsContext?, text: String, view: (MentionData) -> String = { it.serverView }) : String {
        val mentions = findMentions(context, text) { r, m, range -> Triple(r, m, range) }
        val mentionData = resolve(context, mentions.map { it.second.key() to it.first }).awaitAll().filterNotNull()
        // Mentions are grouped by start offset; in each group the first mention whose text equals,
        // ignoring case, a client view of some resolved data supplies the replacement, so
        // overlapping finds from several resolvers produce one substitution.
        val ranges = mentions.groupBy { it.third.first }.values.mapNotNull { ranges ->
            ranges.sortedBy { it.third.first }.firstNotNullOfOrNull { mention ->
                mentionData.firstOrNull { md -> md.clientViews.any { it.equals(mention.second, ignoreCase = true) } }?.let {
                    mention.third to view(it)
                }
            }
        }
        return text.replace(ranges)
    }

    private fun resolve(context: MentionsContext?, mentions: List<Pair<String, MentionsResolver>>) : List<Deferred<MentionData?>> {
        val data = mutableListOf<Deferred<MentionData?>>()
        Sync.exec(cache) {
            mentions.map { it.first }.distinct().forEach {
                when {
                    cache.containsKey(it) -> {
                        order.remove(it)
                        order.add(it)
                    }
                    else -> {
                        // evict the least recently used key when full
                        if (order.size + 1 > capacity) cache.remove(order.removeAt(0))
                        order.add(it)
                    }
                }
            }

            mentions.forEach { (key, resolver) ->
                val resolved = cache[key].firstOrNull { it.resolver == resolver }
                val deferred = resolved?.deferred ?:
                    lifetime.async(Ui) {
                        resolveMention(resolver, key, this@ResolvedMentionsCache, mentions, data, context)
                    }.also {
                        cache.put(key, Resolved(resolver, it))
                    }
                // data follows the order of mentions, and repeats of a key and resolver share one
                // deferred.
                data += deferred
            }
        }
        return data
    }

    private fun String.replace(ranges: List<Pair<IntRange, String>>) : String {
        var result = ""
        var pos = 0
        ranges.sortedBy { it.first.first }.forEach { (range, serverView) ->
            result += substring(pos, range.first) + serverView
            pos = range.last + 1
        }
        if(pos < length) {
            result += substring(pos)
        }
        return result
    }

    private inline suspend fun <T> findMentions(context: MentionsContext?, text: String, crossinline f: (MentionsResolver, String, IntRange) -> T?): List<T>  =
        resolvers.map { r -> lifetime.async(Ui) { findMentionsWith(r, context, text, f) } }.awaitAll().flatten()

    internal fun String.key() = trim().lowercase(Locale.getDefault())

    private fun isAllReady() = resolvers.all { it.ready.value }

    private class Resolved(val resolver: MentionsResolver, var deferred: Deferred<MentionData?>) {
        /**
         * Reads as null until the lookup finishes.
         */
        val data: MentionData? get() = if (deferred.isCompleted) deferred.getCompleted() else null
    }

    companion object {
        private val log: KLogger = KLoggers.logger("ResolvedMentionsCache")
    }
}
