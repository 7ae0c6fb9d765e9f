package libraries.priratia

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes action on this same scope and returns its result, adding nothing to the coroutine
 * context.
 */
suspend fun <T> CoroutineScope.withImplementation(action: suspend CoroutineScope.() -> T): T {
    return action()
}
