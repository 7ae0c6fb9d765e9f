package runtime.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * Snapshots the map, then removes only entries still matching the snapshot; values changed
 * concurrently stay.
 */
fun <K, V> ConcurrentHashMap<K, V>.copyAndClear(): Map<K, V> {
    return HashMap<K, V>(this).also { copy ->
        copy.forEach { (key, value) -> this.remove(key, value) }
    }
}
