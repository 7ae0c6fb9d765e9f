package libraries.priratia

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes action on this same scope and returns its result, adding nothing to the coroutine
 * context.
 */
suspend fun <T> CoroutineScope.withImplementation(action: suspend CoroutineScope.() -> T): T {
    return action()
}

/**
 * The slf4j mapped diagnostic context of the current thread, keyed by [MDCKey].
 */
object MDC {

    /**
     * Captures the current thread's entries, to be put in place on another thread.
     */
    fun copy(): StickyMDC = StickyMDC(org.slf4j.MDC.getCopyOfContextMap() ?: emptyMap())

    class StickyMDC(private val contextMap: Map<String, String>) {

        /**
         * Runs [action] with exactly the captured entries, then puts the thread's own entries back.
         */
        fun <T> syncWrapped(action: () -> T): T {
            val previous = org.slf4j.MDC.getCopyOfContextMap()
            org.slf4j.MDC.setContextMap(contextMap)
            try {
                return action()
            } finally {
                restore(previous)
            }
        }
    }
}

/**
 * Runs [action] with [entries] added to the current thread's MDC (a null value removes the key),
 * then puts the previous entries back.
 */
internal fun <T> syncWithImplementation(entries: Map<String, String?>, action: () -> T): T {
    val previous = org.slf4j.MDC.getCopyOfContextMap()
    entries.forEach { (key, value) ->
        if (value == null) org.slf4j.MDC.remove(key) else org.slf4j.MDC.put(key, value)
    }
    try {
        return action()
    } finally {
        restore(previous)
    }
}

private fun restore(contextMap: Map<String, String>?) {
    if (contextMap == null) org.slf4j.MDC.clear() else org.slf4j.MDC.setContextMap(contextMap)
}
