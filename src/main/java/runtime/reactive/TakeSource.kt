/*
 * Forwards at most count values from a source to a sink, then ends the subscription by terminating
 * a nested lifetime.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeContext
import libraries.coroutines.extra.nested

public class TakeSource<T>(private val count: Int, private val src: Source<T>) : Source<T> {
    /**
     * Associates [sink] with this source.
     *
     * @param lifetime Lifetime of the subscription.
     */
    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        // A non-positive count or an ended lifetime subscribes to nothing.
        if (count <= 0 || lifetime.isTerminated) {
            return
        }

        var currentCount = 0
        LifetimeContext(lifetime).run {
            val iContext = lifetime.nested()
            src.forEach(iContext) { value ->
                sink(value)
                currentCount++
                if (currentCount == count) {
                    // Ends only this subscription's nested lifetime; the caller's lifetime stays
                    // alive.
                    iContext.terminate()
                }
            }
        }
    }
}
