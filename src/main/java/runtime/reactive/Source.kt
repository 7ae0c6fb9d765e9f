/*
 * Defines a push-based stream: each source hands values to a sink while a Lifetime is still
 * active. The companion offers factories for a single value, an iterable, and a repeating timer
 * run on the ui dispatcher.
 */
package runtime.reactive

import kotlinx.coroutines.delay
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.ui

interface Source<out T> {

	companion object {
		fun <T> just(value: T): Source<T> = object : Source<T> {
			override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
				if (!lifetime.isTerminated) sink(value)
			}
		}

		fun <T> fromIterable(iterable: Iterable<T>): Source<T> = object : Source<T> {
			override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
				iterable.forEach {
					// Checked before every element, so iteration stops at the first element
					// reached after the lifetime ends.
					if (lifetime.isTerminated) return
					sink(it)
				}
			}
		}

		fun interval(periodMillis: Int): Source<Unit> = object : Source<Unit> {
			override fun forEach(lifetime: Lifetime, sink: (Unit) -> Unit) {
				launch(lifetime, ui) {
					var isFirst = true
					while (true) {
						// The first pass skips the sink, so with periodMillis 100 the sink runs at
						// about 100 ms, then 200 ms, and so on.
						if (isFirst)
							isFirst = false
						else
							sink(Unit)
						if (lifetime.isTerminated) break
						delay(periodMillis.toLong())
					}
				}
			}
		}

		fun delay(timeMillis: Int): Source<Unit> = interval(timeMillis).take(1)
	}

	fun forEach(lifetime: Lifetime, sink: (T) -> Unit)

	// Passes the previously emitted value (null before the first one) along with the current one
	fun forEachWithPrevious(lifetime: Lifetime, consume: (T?, T) -> Unit) {
		var current: T? = null
		forEach(lifetime) {
			consume(current, it)
			current = it
		}
	}
}
