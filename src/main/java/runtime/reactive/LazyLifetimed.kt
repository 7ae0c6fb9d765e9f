/*
 * Defers creating a nested lifetime under the parent until lifetime is first read, then caches
 * that source in instantiatedLifetime so every later read returns it.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nestedOrTerminated

internal class LazyLifetimed(private val parentLifetime: Lifetime) : Lifetimed {

    var instantiatedLifetime: LifetimeSource? = null

    override val lifetime: Lifetime
        get() = instantiatedLifetime ?: parentLifetime.nestedOrTerminated().also {
            instantiatedLifetime = it
        }
}
