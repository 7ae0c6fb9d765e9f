/*
 * Starts coroutines in a scope given by jobWithLifetimedScope for a Lifetime. launch,
 * Flow.launchIn and async each build their context by merging the caller's context, lifetime and
 * name, and then the scope's own context. Each returns what jobWithLifetimedScope returns.
 */
package libraries.coroutines.extra

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

fun launch(
  lifetime: Lifetime,
  context: CoroutineContext,
  name: String? = null,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  block: suspend CoroutineScope.() -> Unit
): Job = jobWithLifetimedScope(lifetime) { scope ->
  scope.launch(createCoroutineContext(context, scope, name), start, block)
}

fun <T> Flow<T>.launchIn(
  lifetime: Lifetime,
  context: CoroutineContext,
  name: String? = null
): Job = jobWithLifetimedScope(lifetime) { scope ->
  this@launchIn.launchIn(scope + createCoroutineContext(context, scope, name))
}

/**
 * The Job from jobWithLifetimedScope is cast to Deferred<T>, and the cast is unchecked, hence the
 * suppression.
 */
@Suppress("UNCHECKED_CAST")
fun <T> async(
  lifetime: Lifetime,
  context: CoroutineContext,
  name: String? = null,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  block: suspend CoroutineScope.() -> T
): Deferred<T> = jobWithLifetimedScope(lifetime) { scope ->
  scope.async(createCoroutineContext(context, scope, name), start, block)
} as Deferred<T>

private fun createCoroutineContext(
  context: CoroutineContext,
  scope: LifetimedCoroutineScope,
  name: String?
): CoroutineContext {
  // Adding scope.coroutineContext last lets its elements replace same-keyed ones from the first
  // part, such as a Job or dispatcher.
  return createCoroutineContext(context, scope.lifetime, name) + scope.coroutineContext
}

public suspend fun delay(timeMillis: Int): Unit = kotlinx.coroutines.delay(timeMillis.toLong())

/**
 * Throws IllegalStateException rather than returning null when the context has no
 * LifetimeContextElement.
 */
val CoroutineContext.lifetime: Lifetime
  get() = this[LifetimeContextElement]?.lifetime
    ?: error("LifetimeContextElement is not set for this context.")
