/*
 * Gives Lifetimed receivers async and launch overloads that pass their own lifetime, plus the
 * given context, name, start mode and block, to the top-level builders taking an explicit
 * Lifetime.
 */
package libraries.coroutines.extra

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

fun <T> Lifetimed.async(
  context: CoroutineContext,
  name: String? = null,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  block: suspend CoroutineScope.() -> T
): Deferred<T> = async(lifetime, context, name, start, block)

fun Lifetimed.launch(
  context: CoroutineContext,
  name: String? = null,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  block: suspend CoroutineScope.() -> Unit
): Job = launch(lifetime, context, name, start, block)
