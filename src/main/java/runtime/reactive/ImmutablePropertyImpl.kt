/*
 * Constant property: forEach hands the fixed value to the sink once, skipping terminated
 * lifetimes.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

internal open class ImmutablePropertyImpl<T>(override val value: T) : Property<T> {

    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        if (lifetime.isTerminated) return
        sink(value)
    }

    override fun toString(): String = "{$value}"
}
