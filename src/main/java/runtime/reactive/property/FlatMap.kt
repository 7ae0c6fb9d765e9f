package runtime.reactive.property

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes

/**
 * Map [p] property to property of type [U].
 *
 * [calc] function will be called with [p] property values that are mapped according
 * to mapping function [calc].
 */
fun <T, U> Lifetimed.flatMap(p: Property<T>, calc: Lifetimed.(value: T) -> Property<U>): Property<U> {
    // Once the lifetime has ended no subscription can be kept, so the first result of calc is
    // returned as it stands.
    if (lifetime.isTerminated) return calc(lifetime, p.value)
    // Each value of p gets its own child lifetime; calling next() ends the previous one, which
    // drops the subscription to the old result.
    val childSequence = SequentialLifetimes(lifetime)
    var lt = childSequence.next()
    // The first result is computed up front so the output property can start with its current
    // value instead of a placeholder.
    val firstResult = calc(lt, p.value)
    var isFirst = true
    val property = Property.createMutable(firstResult.value)
    // forEach delivers the current value at once, so the isFirst branch reuses firstResult rather
    // than calling calc twice for the same value.
    p.forEach(lifetime) { value ->
        val result = if (isFirst) {
            isFirst = false
            firstResult
        } else {
            lt = childSequence.next()
            calc(lt, value)
        }
        // Values from a result whose lifetime has ended are ignored
        result.forEach(lt) { if (!lt.isTerminated) property.value = it }
    }
    return property
}

/**
 * Convert `Property<T>` to `Property<U>` by applying [calc] function to initial and newly provided values.
 *
 * See doc of `Lifetimed.flatMap()` method.
 */
fun <T, U> Property<T>.flatMap(lifetime: Lifetimed, calc: Lifetimed.(value: T) -> Property<U>): Property<U> {
    return lifetime.flatMap(this, calc)
}

fun <T, R> LifetimedProperty<T>.flatMap(calc: Lifetimed.(value: T) -> Property<R>): LifetimedProperty<R> {
    return LifetimedProperty(flatMap(prop, calc), lifetime)
}

fun <T1, T2, U> Lifetimed.flatMap(p1: Property<T1>, p2: Property<T2>, calc: (Lifetimed, T1, T2) -> Property<U>): Property<U> {
    return flatMap(map(p1, p2, calc)) { it }
}

fun <T, T1, R> LifetimedProperty<T>.flatCombineWith(p1: Property<T1>, calc: Lifetimed.(value: T, value1: T1) -> Property<R>) : LifetimedProperty<R> {
    return LifetimedProperty(flatMap(prop, p1, calc), lifetime)
}

fun <T1, T2, T3, U> Lifetimed.flatMap(p1: Property<T1>, p2: Property<T2>, p3: Property<T3>, calc: (Lifetimed, T1, T2, T3) -> Property<U>): Property<U> {
    return flatMap(map(p1, p2, p3, calc)) { it }
}

fun <T, T1, T2, R> LifetimedProperty<T>.flatCombineWith(p1: Property<T1>, p2: Property<T2>, calc: Lifetimed.(value: T, value1: T1, value2: T2) -> Property<R>) : LifetimedProperty<R> {
    return LifetimedProperty(flatMap(prop, p1, p2, calc), lifetime)
}
