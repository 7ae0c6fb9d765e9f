package libraries.priratia

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.slf4j.MDCContext

/**
 * Synchronize with a new [MDC] Map.
 * This is _synchronous_, and only adjusts the current MDC context. No coroutine-specific MDC is used.
 *
 *      MDC.syncWith(Key1 to "value1", Key2 to "value2") {
 *          // All SLF4J Logger calls within this block (within the current thread) have log entries "key1" and "key2"
 *      }
 */
fun <T> MDC.syncWith(vararg newMDCEntries: Pair<MDCKey, String>, action: () -> T): T =
    syncWith(newMDCEntries.toMap(), action)

/**
 * Synchronize with a new [MDC] Map.
 * This is _synchronous_, and only adjusts the current MDC context. No coroutine-specific MDC is used.
 *
 *      MDC.syncWith(mapOf(Key1 to "value1", Key2 to #nullValue#)) {
 *          // All SLF4J Logger calls have log entry "key1", and "key2" is removed
 *      }
 */
@Suppress("UNCHECKED_CAST")
fun <T> MDC.syncWith(newMDCEntries: Map<MDCKey, String?>, action: () -> T): T {
    // Keys are translated to their id strings; two keys sharing an id collapse into one entry, the
    // later one winning.
    val entries = newMDCEntries.mapKeys { it.key.id }
    return syncWithImplementation(entries, action)
}

/**
 * Update the [CoroutineContext]'s MDC with a new [MDC] Map.
 * This is _asynchronous_, and only adjusts the Coroutine-specific MDC context. This is transparently applied to
 * any logger calls within the block.
 *
 *      MDC.with(Key1 to "value1", Key2 to "value2") {
 *          // All SLF4J Logger calls within this block (within the current coroutine) have log entries "key1" and "key2"
 *      }
 */
suspend inline fun <T> MDC.with(
    vararg newMDCEntries: Pair<MDCKey, String>,
    crossinline action: suspend CoroutineScope.() -> T
): T = with(newMDCEntries.toMap<MDCKey, String>(), action)

/**
 * Update the [CoroutineContext]'s MDC with a new [MDC] Map.
 * This is _asynchronous_, and only adjusts the Coroutine-specific MDC context. This is transparently applied to
 * any logger calls within the block.
 *
 *      MDC.with(mapOf(Key1 to "value1", Key2 to #nullValue#)) {
 *          // All SLF4J Logger calls within this block (within the current coroutine) have log entry "key1", and "key2"
 *          // If "key2" was set in the incoming context that is now overridden and removed
 *      }
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun <T> MDC.with(
    newMDCEntries: Map<MDCKey, String?>,
    crossinline action: suspend CoroutineScope.() -> T
): T {
    val entries = newMDCEntries.mapKeys { it.key.id }
    val entriesToRemove = mutableListOf<String>()
    val entriesToAdd = mutableMapOf<String, String>()

    // Null values become removals instead of entries, since MDCContext holds only non-null
    // strings.
    entries.forEach { (key, value) ->
        if (value == null) {
            entriesToRemove.add(key)
        } else {
            entriesToAdd[key] = value
        }
    }

    // With no MDCContext in the coroutine context, the new map starts empty rather than from the
    // thread's current MDC.
    val context = coroutineContext[MDCContext.Key]
    val contextMap = context?.contextMap ?: mapOf()
    // Removals are applied before additions, so a key that is both removed here and set elsewhere
    // in the map cannot occur; a null value drops any inherited entry, e.g. incoming {a=1, b=2}
    // with {b=null, c=3} gives {a=1, c=3}.
    val newContextMap = (contextMap - entriesToRemove) + entriesToAdd

    // A fresh MDCContext replaces the old one only for this block; the caller's context is
    // restored when it returns.
    return withContext(MDCContext(newContextMap)) {
        action()
    }
}
