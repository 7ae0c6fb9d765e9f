package runtime.reactive.property

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.skip

/** Property folding every value of [p], starting from calc of [initial] and the current value */
fun <T, R> Lifetimed.scan(p: Property<T>, initial: R, calc: (R, T) -> R): Property<R> {
    // The current value is folded at once and skip(1) drops its replay; with initial 0 and sum, p
    // = 5 gives 5, then p = 3 gives 8.
    val property = mutableProperty(calc(initial, p.value))
    p.skip(1).forEach(lifetime) { property.value = calc(property.value, it) }
    return property
}
