/*
 * A read-only reactive source that exposes its current value, plus companion factories that return
 * immutable, mutable and remembering implementations.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

/** Source which gives full state of property at given moment */
interface Property<out T> : Source<T> {
    val value: T

    /**
     * Delegates explicitly to the default implementation from Source.
     */
    override fun forEachWithPrevious(lifetime: Lifetime, consume: (T?, T) -> Unit): Unit =
            super<Source>.forEachWithPrevious(lifetime, consume)

    companion object {
        fun <T> create(defaultValue: T): Property<T> {
            return ImmutablePropertyImpl(defaultValue)
        }

        fun <T> createMutable(defaultValue: T): MutableProperty<T> {
            return PropertyImpl(defaultValue)
        }

        fun <T> createRemembering(defaultValue: T): RememberingProperty<T> {
            return RememberingPropertyImpl(defaultValue)
        }
    }
}
