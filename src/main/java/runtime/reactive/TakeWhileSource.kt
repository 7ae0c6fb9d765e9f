/*
 * Forwards values from a source while a predicate holds, then ends the subscription by terminating
 * a nested lifetime; when inclusive, the first failing value is forwarded too.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeContext
import libraries.coroutines.extra.nested

public class TakeWhileSource<T>(
    private val src: Source<T>,
    private val predicate: (T) -> Boolean,
    private val inclusive: Boolean
) : Source<T> {
    /**
     * Associates [sink] with this source.
     *
     * @param lifetime Lifetime of the subscription.
     */
    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        if (lifetime.isTerminated) {
            return
        }

        LifetimeContext(lifetime).run {
            val lt = lifetime.nested()
            src.forEach(lt) { value ->
                val shouldTerminate = !predicate(value)
                // Example: predicate it < 3 on 1, 2, 5 sends 1, 2, plus 5 only if inclusive.
                if (!shouldTerminate || inclusive) {
                    sink(value)
                }

                if (shouldTerminate) {
                    lt.terminate()
                }
            }
        }
    }
}
