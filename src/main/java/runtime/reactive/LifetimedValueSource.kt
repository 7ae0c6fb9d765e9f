package runtime.reactive

import libraries.coroutines.extra.Lifetime

public class LifetimedValueSource<T>(private val sourceLifetime: Lifetime) : Source<LifetimedValue<T>> {

    private val valueSource = ValueSource<LifetimedValue<T>>()

    private val lifetimes = SequentialLifetimes(sourceLifetime)

    public val maybeLifetimedValue: Maybe<LifetimedValue<T>> get() = valueSource.maybeValue

    /**
     * Applies [value] and returns a child [Lifetime] of the source.
     * Associated value is available until child lifetime is terminated.
     */
    public fun setValue(value: T): Lifetime {
        // Setting a value after the source lifetime has ended throws IllegalStateException.
        check(!sourceLifetime.isTerminated) { "Source lifetime terminated." }
        lifetimes.next().also { valueLifetime ->
            applyValue(value, valueLifetime)
            return valueLifetime
        }
    }

    /**
     * Applies [value] produced by [builder] and returns a child [Lifetime] of the source.
     * Associated value is available until child lifetime is terminated.
     */
    public fun setValue(builder: (Lifetime) -> T): Lifetime {
        check(!sourceLifetime.isTerminated) { "Source lifetime terminated." }
        lifetimes.next().also { valueLifetime ->
            val value = builder(valueLifetime)
            applyValue(value, valueLifetime)
            return valueLifetime
        }
    }

    private fun applyValue(value: T, lifetime: Lifetime) {
        // The handler is registered before publishing, so ending this lifetime always clears the
        // value again.
        lifetime.add { valueSource.clearValue() }
        valueSource.setValue(LifetimedValue(value, lifetime))
    }

    public fun clearValue() {
        // Clearing goes through the lifetimes; the handler added in applyValue clears valueSource
        // when the lifetime ends.
        lifetimes.clear()
    }

    override fun forEach(lifetime: Lifetime, sink: (LifetimedValue<T>) -> Unit) {
        if (lifetime.isTerminated) return
        valueSource.forEach(lifetime, sink)
    }
}
