/*
 * Shares one upstream subscription to a Source among many downstream sinks. The upstream
 * subscription is held only while the number of attached sinks meets a threshold.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested

fun <T> Source<T>.publish(lifetime: Lifetime): ConnectableSource<T> =
    ConnectableSource(lifetime, this)

class ConnectableSource<T>(
    override val lifetime: Lifetime,
    val source: Source<T>,
) : Lifetimed {

    // Subscribes to the source only while at least `count` sinks are attached
    fun refCount(count: Int): Source<T> {
        // Sinks are kept as an immutable set that is replaced on each add or remove, so the map
        // below sees every change in size.
        val subscribers = mutableProperty(setOf<(T) -> Unit>())

        // Lifetime of the current upstream subscription; a new nested one replaces it after each
        // termination, so the next subscription starts on a live lifetime.
        var lt = lifetime.nested()

        // With count 2, sizes 1, 2, 3, 2, 1 map to false, true, true, true, false, so upstream is
        // subscribed once at 2 and terminated once at 1.
        subscribers
            .map { it.size >= count }
            .distinctUntilChanged { it }
            .forEach(lifetime) { shouldSubscribe ->
                if (shouldSubscribe) {
                    // Each upstream value goes to the sinks present at that moment.
                    source.forEach(lt) { v ->
                        subscribers.value.forEach { it(v) }
                    }
                } else {
                    lt.terminate()
                    lt = lifetime.nested()
                }
            }

        return object : Source<T> {
            override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
                subscribers.value += sink
                // Removing the sink when its lifetime ends may drop the size below count and end
                // the upstream subscription.
                lifetime.addOrCallImmediately {
                    subscribers.value -= sink
                }
            }
        }
    }

}
