package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.nestedOrTerminated

/**
 * Chain of child lifetimes of [lifetime] where only the latest one is alive: [next] terminates the
 * previous child before creating a new one. Children of an ended lifetime start ended.
 */
class SequentialLifetimes(private val lifetime: Lifetime) {
    private var current: LifetimeSource? = null

    fun next(): LifetimeSource {
        // The previous child ends first, so work bound to it stops before the next child starts.
        current?.terminate()
        return lifetime.nestedOrTerminated().also { current = it }
    }

    fun clear() {
        current?.terminate()
        current = null
    }

    /**
     * Detaches the current child from the chain and returns it; the caller ends it, so it can
     * still be used for work that has to finish first.
     */
    fun terminateCurrent(): LifetimeSource {
        // Without a current child a fresh one is returned, so the caller always gets a lifetime to
        // end.
        val res = current ?: lifetime.nestedOrTerminated()
        current = null
        return res
    }
}
