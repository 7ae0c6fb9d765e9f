package libraries.io

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Makes daemon threads named "<name>-1", "<name>-2"..., so pools built on it never keep the JVM
 * alive.
 */
class DaemonThreadFactory(private val name: String) : ThreadFactory {

    private val counter = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "$name-${counter.incrementAndGet()}").apply {
            isDaemon = true
        }
}
