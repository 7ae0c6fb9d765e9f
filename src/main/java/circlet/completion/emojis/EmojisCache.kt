/*
 * Keeps a client-side set of emoji names known to exist on the server, and rewrites :alias: text
 * into emoji markdown. On construction it loads the full emoji list. If a version was persisted,
 * it then follows the change log from that version, saving each chunk's update time. Callers queue
 * names with check, and a signal then runs fetch, which asks the server which names don't exist
 * and records the rest. Additions go through putExisting, which bumps the state counter on the ui
 * context when the set grows.
 */
package circlet.completion.emojis

import circlet.client.api.EmojiSearchMatchData
import circlet.client.api.impl.emojis
import circlet.emojis.gen.DefaultCategoriesSummaryHolder
import circlet.platform.client.KCircletClient
import kotlin.coroutines.CoroutineContext
import kotlin.text.Typography
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.withContext
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import platform.common.EmojiCommon
import platform.common.zwsp
import runtime.reactive.fire
import runtime.reactive.mutableProperty
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.throttle
import runtime.ui
import runtime.uiDispatch
import runtime.batch.Batch
import runtime.batch.BatchInfo

class EmojisCache(
    override val lifetime: Lifetime,
    private val client: KCircletClient,
    private val batchSize: Int = 100,
    private val updateContext: CoroutineContext = ui,
    delay: Long = 200
) : Lifetimed {
    /**
     * Its value carries no meaning beyond changing; it is incremented each time putExisting
     * actually adds a new name.
     */
    private val _state = mutableProperty(0)
    val state: Property<Int> get() = _state

    private val _existingEmojis = mutableSetOf<String>()
    val existingEmojis: Set<String> get() = _existingEmojis

    /**
     * Names waiting for a server check; check and fetch both touch it only under
     * synchronized(queue).
     */
    private val queue = mutableSetOf<String>()
    private val enqueueSignal = Signal.create<Unit>()

    private val versionPersistence = client.persistence.substorage("emoji_version")
    private val emojisFullSource = EmojisFullSource(client, batchSize)
    private val emojisChangeLogSource = EmojisChangeLogSource(client, emojisFullSource)
    private val _version = mutableProperty<Long?>(null)
    val version: Long? get() = _version.value

    init {
        // A positive delay passes the signal through throttle on uiDispatch with that delay; zero
        // or negative reacts to every fire.
        val s = if (delay > 0) {
            enqueueSignal.throttle(uiDispatch, delay)
        }
        else {
            enqueueSignal
        }

        s.forEach(lifetime) {
            // An empty queue means an earlier fetch already drained it, so no request is made.
            if (queue.isEmpty()) return@forEach

            launch(lifetime, ui) { fetch() }
        }

        // UNDISPATCHED runs this coroutine in the caller's thread up to its first suspension, so
        // loading begins inside the constructor.
        launch(lifetime, ui, start = CoroutineStart.UNDISPATCHED) {
            emojisFullSource.collect(lifetime) { emojis ->
                putExisting(emojis)
            }

            // The change log is followed only when a version string was stored; otherwise only the
            // full load applies.
            val version = versionPersistence.get("version") ?: return@launch

            launch(lifetime, ui) {
                emojisChangeLogSource.collect(lifetime, version) { chunk ->
                    val emojis = chunk.data
                    if (emojis.isNotEmpty()) {
                        // Updated ids are removed here and re-added below, so an Updated id ends
                        // up present.
                        val changedEmojis = emojis.filter {
                            it.changeType == EmojiChangeType.Deleted || it.changeType == EmojiChangeType.Updated
                        }.map { it.id }

                        _existingEmojis.removeAll(changedEmojis)

                        val addEmojis = emojis.filter {
                            it.changeType == EmojiChangeType.Created || it.changeType == EmojiChangeType.Updated
                        }.map { it.id }
                        putExisting(addEmojis)
                    }

                    // The version is persisted before _version is set, so a later start resumes
                    // after the last processed chunk.
                    versionPersistence.put("version", chunk.updateTimeMillis.toString())
                    withContext(updateContext) {
                        _version.value = chunk.updateTimeMillis
                    }
                }
            }
        }
    }

    private suspend fun fetch() {
        // Copying and clearing under the lock means names queued during the network calls wait for
        // the next fetch instead of being lost.
        val check = synchronized(queue) {
            val res = queue.toMutableList()
            queue.clear()
            res
        }
        val remaining = check.toMutableSet()
        // For example, 250 names with batchSize 100 give requests of 100, 100 and 50. Returned
        // indices are positions inside that chunk, and out-of-range ones are ignored.
        check.chunked(batchSize).forEach {
                val nonExistent = client.api.emojis().returnNonExisting(it)!!
                nonExistent.forEach { idx ->
                    // indices returned by the server refer to the sent chunk
                    if (idx in it.indices) remaining.remove(it[idx])
                }
        }
        putExisting(remaining)
    }

    fun check(emojis: List<String>) {
        synchronized(queue) {
            synchronized(_existingEmojis) {
                // Takes the queue lock, then the set lock, so already-known names are never
                // queued.
                queue.addAll(emojis.filterNot { existingEmojis.contains(it) })
            }
        }

        enqueueSignal.fire()
    }

    /**
     * If every name is already known, the input comes back without a request. Otherwise each
     * non-existing unknown name is removed by its first occurrence, and the survivors are
     * recorded.
     */
    private suspend fun filterExisting(emojis: List<String>): List<String> {
        val unknown = emojis.filterNot { existingEmojis.contains(it) }.toMutableList()
        if (unknown.isEmpty()) return emojis
        val result = emojis.toMutableList()
        val nonExisting = client.api.emojis().returnNonExisting(unknown)!!
        nonExisting.forEach { idx ->
            unknown.getOrNull(idx)?.let(result::remove)
        }
        putExisting(result)
        return result
    }

    suspend fun decorate(text: String): String {
        // Sorting by start, then end, lets the loop below drop overlaps with a single prevRange
        // marker.
        val matches = EmojiCommon.USER_INPUT_PATTERN.findAll(text)
            .sortedWith(compareBy<MatchResult> { it.range.first }.thenBy { it.range.last })
            .mapTo(ArrayList<Pair<String, IntRange>>()) { it.value.trim(':') to it.range }


        val existingAliases = filterExisting(matches.map { it.first }).toSet()
        // Aliases the server reports as non-existing stay as plain text.
        matches.removeAll { it.first !in existingAliases }

        var prevRange = -1

        val matchesToDelete = mutableSetOf<Pair<String, IntRange>>()

        @Suppress("ConvertLambdaToReference")
        matches.indices.forEach { idx ->
            val emoji = matches[idx].first
            val range = matches[idx].second
            when {
                // A match is kept only if it starts after the last character consumed by the
                // previous kept match.
                range.first > prevRange -> {
                    prevRange = range.last
                    // finding variations
                    val variations = DefaultCategoriesSummaryHolder.data.emojisWithVariations[emoji] ?: listOf()
                    // Candidates are tried in descending string order, and the first one written
                    // as :variation: directly after the alias wins.
                    val variation = variations.map { DefaultCategoriesSummaryHolder.data.variations[it] }
                        .sortedDescending()
                        .firstOrNull { variation -> text.startsWith(":$variation:", range.last + 1) }

                    if (variation != null) {
                        // The range grows by the variation plus its two colons. For example, alias
                        // 0..2 followed by ":v:" gives 0..5 and name "a::v".
                        val newRange = IntRange(range.first, range.last + variation.length + 2)
                        matches[idx] = "$emoji::$variation" to newRange
                        prevRange = newRange.last
                    }
                }
                else -> { // filtering overlapping
                    // This also drops matches that fall inside a variation suffix, because
                    // prevRange was extended past it.
                    matchesToDelete.add(matches[idx])
                }
            }
        }
        matches.removeAll(matchesToDelete)

        val stringBuilder = StringBuilder()
        // Starting at -1 makes the first gap begin at index 0.
        var lastCutIndex = -1
        matches.forEach { (name, range) ->

            val unprocessedRange = (lastCutIndex + 1) until range.first

            if (unprocessedRange.isEmpty().not()) {
                stringBuilder.append(text.substring(unprocessedRange))
            }

            stringBuilder.append(EmojiCommon.emojiInMarkdown(name))
            lastCutIndex = range.last
        }
        // Copies any text after the last replaced match.
        if (lastCutIndex + 1 < text.length) stringBuilder.append(text.substring(lastCutIndex + 1))
        return stringBuilder.toString()
    }


    /**
     * Searches emojis matching [query] on the server and remembers the found ones as existing.
     */
    suspend fun proxySearch(info: BatchInfo, query: String): Batch<EmojiSearchMatchData> {
        val result = client.api.emojis().search2(info, query)
        putExisting(result.data.map { it.emoji })
        return result
    }

    private suspend fun putExisting(emojis: Collection<String>) {
        val updated = synchronized(_existingEmojis) {
            _existingEmojis.addAll(emojis)
        }

        // addAll returns true only when at least one name was new, so repeated names don't notify
        // observers.
        if (updated) withContext(ui) { _state.value++ }
    }

    /**
     * Removes every zero-width space and nothing else.
     */
    fun undecorate(text: String): String {
        return text.replace(Typography.zwsp.toString(), "")
    }

}
