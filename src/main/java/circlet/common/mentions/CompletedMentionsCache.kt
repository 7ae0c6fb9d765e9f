/*
 * Keeps a case-insensitive map from mention text as the client typed it to the resolved
 * MentionData, and rewrites client text into server form by replacing every known client view. All
 * reads and writes lock the map through Sync.exec. Each change to the map fires signal with the
 * next value of a shared counter. put adds entries, decorate only rewrites, and decorateAndCleanup
 * rewrites and then drops entries whose mentions no longer appear.
 */
package circlet.common.mentions

import libraries.basics.Sync
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.async.atomicInt
import runtime.reactive.Signal

class CompletedMentionsCache {
    /**
     * Keys are lowercased client views, so one MentionData can sit under both of its spellings.
     */
    private val completed = linkedMapOf<String, MentionData>()
    private val state = atomicInt(0)
    val signal : Signal<Int> = Signal.create()

    operator fun get(clientView: String) = Sync.exec(completed) { completed[clientView.toLowerCase()] }
    fun keys(): Set<String> = Sync.exec(completed) { completed.keys }

    fun put(vararg data: MentionData) {
        // Mentions whose client and server views match are skipped, because replacing them changes
        // nothing; if none remain, nothing is locked or fired.
        val filtered = data.filter { it.clientView != it.serverView }
        if (filtered.isNotEmpty()) {
            Sync.exec(completed) {
                filtered.forEach { data ->
                    data.clientViews.forEach { clientView ->
                        completed[clientView.toLowerCase()] = data
                    }
                }
                // Fires once per put call, however many keys were written.
                signal.fire(state.incrementAndGet())
            }
        }
    }

    fun decorate(clientText: String) = Sync.exec(completed) { decorateImpl(clientText) }

    fun decorateAndCleanup(clientTextBlocks: List<String>): List<String> {
        return Sync.exec(completed) {
            val replaced = LinkedHashSet<String>()
            val result = clientTextBlocks.map { uc ->
                decorateImpl(uc) { data: MentionData, clientText: String, decorated: String ->
                    if (!clientText.equals(decorated, true)) {
                        // The comparison ignores case, so a replacement that only changes letter
                        // case does not count as a use.
                        replaced.add(data.serverView)
                    }
                }
            }

            // Any entry whose serverView went unused in every block is removed; the signal fires
            // only if something was removed.
            if (completed.entries.retainAll { replaced.contains(it.value.serverView) }) {
                signal.fire(state.incrementAndGet())
            }

            result
        }
    }

    private fun decorateImpl(clientText: String, f:((MentionData, String, String) -> Unit)? = null): String {
        // Replacements chain case-insensitively, each on the previous result.
        return completed.entries.sortedWith(comparator)
            .fold(clientText) { text, (clientView, data) ->
                text.replace(clientView, data.serverView, true).also { replaced ->
                    f?.invoke(data, text, replaced)
                }
            }
    }

    companion object {
        private val log: KLogger = KLoggers.logger("CompletedMentionsCache")

        // Longer client views are replaced first, so a mention is not broken by a shorter one it contains
        private val comparator: Comparator<Map.Entry<String, MentionData>> =
            compareByDescending<Map.Entry<String, MentionData>> { it.key.length }
                .thenByDescending { it.value.clientView == it.key }
    }
}
