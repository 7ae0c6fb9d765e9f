/*
 * Runs a coroutine that blocks the calling thread, with the lifetime, optional name and MDC
 * logging context added to its context.
 */
package libraries.coroutines.extra

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Builds the context with createCoroutineContext, then hands it to kotlinx runBlocking and returns
 * whatever the action returns.
 */
fun <T> runBlocking(lifetime: Lifetime, coroutineContext: CoroutineContext, name: String? = null, action: suspend CoroutineScope.() -> T): T =
    runBlocking(createCoroutineContext(coroutineContext, lifetime, name), action)
