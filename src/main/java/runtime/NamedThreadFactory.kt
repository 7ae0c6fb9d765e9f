/*
 * Creates threads named by a function of a per-factory counter, with daemon status fixed at
 * construction.
 */
package runtime

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory private constructor(
        private val name: (Int) -> String,
        private val daemon: Boolean
) : ThreadFactory {
    /**
     * Starts at 0 and incrementAndGet runs first, so the first thread of prefix "worker-" is
     * "worker-1".
     */
    private val index = AtomicInteger()

    override fun newThread(r: Runnable): Thread = Thread(r, name(index.incrementAndGet())).apply {
        isDaemon = daemon
    }

    constructor(prefix: String, daemon: Boolean = false) : this({ prefix + it }, daemon)

    companion object {
        operator fun invoke(name: (Int) -> String): NamedThreadFactory = NamedThreadFactory(name, false)
    }
}
