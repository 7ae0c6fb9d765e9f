/*
 * Holds one lifetime source for the JVM and terminates it when the runtime shuts down.
 */
package libraries.coroutines.extra

import kotlin.concurrent.thread

private object JVMLifetime {
    val lifetimeSource = LifetimeSource()

    init {
        // The thread is not started here, because the runtime starts it at shutdown.
        Runtime.getRuntime().addShutdownHook(thread(start = false, isDaemon = false, contextClassLoader = null, name = "JVM lifetime termination", priority = -1) {
            lifetimeSource.terminate()
        })
    }
}
