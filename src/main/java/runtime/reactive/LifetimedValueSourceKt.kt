/*
 * Extensions over lifetimed values: withLifetime pairs each upstream value with the next lifetime
 * from a per-subscription sequence; maybeValue maps a LifetimedValueSource to and from Maybe,
 * where None clears; the two-lifetime setValue also clears when a constraint lifetime ends;
 * viewLifetimedValueView gives sinks the intersection of the subscription and value lifetimes.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.intersect

/**
 * @return [Source] that pairs latest values from this source with sequential lifetimes
that are tied to current value and are terminated upon such value is no longer available.
 */
public fun <T> Source<T>.withLifetime(): Source<LifetimedValue<T>> {
    val src = this
    return object : Source<LifetimedValue<T>> {
        override fun forEach(lifetime: Lifetime, sink: (LifetimedValue<T>) -> Unit) {
            val childLifetimes = SequentialLifetimes(lifetime)
            src.forEach(lifetime) {
                sink(LifetimedValue(it, childLifetimes.next()))
            }
        }
    }
}

public var <T> LifetimedValueSource<T>.maybeValue: Maybe<T>
    get() = when (val maybe = maybeLifetimedValue) {
        Maybe.None -> Maybe.None
        is Maybe.Just -> Maybe.Just(maybe.value.value)
    }
    set(value) {
        when (value) {
            Maybe.None -> clearValue()
            is Maybe.Just -> setValue(value.value)
        }
    }

public fun <T> LifetimedValueSource<T>.setValue(value: T, constraintLifetime: Lifetime): Lifetime {
    val valueLifetime = setValue(value)
    constraintLifetime.add {
        // Clears only while this value's own lifetime is still alive, so a value that has already
        // ended triggers no clear.
        if (!valueLifetime.isTerminated) {
            clearValue()
        }
    }
    return valueLifetime
}

public fun <T> Source<LifetimedValue<T>>.viewLifetimedValueView(lifetime: Lifetime, sink: (Lifetime, T) -> Unit) {
    forEach(lifetime) {
        sink(intersect(lifetime, it.lifetime), it.value)
    }
}
