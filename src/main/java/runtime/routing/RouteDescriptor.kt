/*
 * Base route result that owns its own lifetime, which dispose terminates; await, routingDone and
 * bodyScroll are no-op or default hooks for subclasses to override.
 */
package runtime.routing

import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.mutableProperty

abstract class RouteDescriptor : Lifetimed, RouteResult {
    open suspend fun await() {
    }

    override val lifetime = LifetimeSource()
    fun dispose() = lifetime.terminate()
    open fun routingDone() {}
    open val bodyScroll: Property<Boolean> get() = mutableProperty(true)
}
