package circlet.code.chat

import circlet.platform.api.ARecord
import circlet.platform.client.ClientArena
import circlet.platform.client.records
import runtime.reactive.Source
import runtime.reactive.map
import runtime.reactive.scan
import runtime.reactive.startWith

/**
 * Keeps a live id-keyed map of the records matching predicate, seeded from the arena's current
 * records. Updates of other types are ignored.
 */
fun <T : ARecord> ClientArena.filteredRecords(predicate: (T) -> Boolean): Source<Collection<T>> {
    val initial = records().filter(predicate).associateBy { it.id }
    return updates
        .scan(initial) { acc: Map<String, T>, updatedRecord: ARecord ->
            val upd = updatedRecord as? T
            if (upd != null) {
                if (predicate(upd)) {
                    acc + (upd.id to upd)
                } else if (acc.containsKey(upd.id)) {
                    acc - upd.id
                } else {
                    acc
                }
            } else {
                acc
            }
        }.startWith(initial).map { it.values }
}
