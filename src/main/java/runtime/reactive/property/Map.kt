/*
 * Builds derived properties whose value is recomputed from one or more source properties. The
 * single-source map hands the work to mapMutable. The list-based map keeps a mutable list holding
 * the latest value of each source, seeds the result from that list, and subscribes to every source
 * so a change rewrites one slot and recomputes. Each calc call runs on the Lifetimed returned by a
 * LazySequentialLifetimed created from the caller's lifetime. The typed overloads for two to nine
 * sources pack their sources into a list and cast the slots back by position, and each combineWith
 * wraps the result in a LifetimedProperty.
 */
package runtime.reactive.property

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LazySequentialLifetimed
import runtime.reactive.Property
import runtime.reactive.mapMutable
import runtime.reactive.skip

/**
 * Base methods to create mappings between different kinds of properties.
 */

fun <T, U> Lifetimed.map(p: Property<T>, calc: Lifetimed.(T) -> U): Property<U> {
    // childSequence supplies the Lifetimed receiver for each calc call, and mapMutable passes in
    // the new source value as it.
    val childSequence = LazySequentialLifetimed(this.lifetime)
    return mapMutable(p) { calc(childSequence.next(), it) }
}

/**
 * Same mapping with the source as receiver, so calls can be chained on a property.
 */
fun <T, U> Property<T>.map(lifetime: Lifetimed, calc: Lifetimed.(T) -> U): Property<U> {
    return lifetime.map(this, calc)
}

/**
 * Maps the wrapped prop and pairs the result with the same lifetime as the receiver.
 */
fun <T, R> LifetimedProperty<T>.map(calc: Lifetimed.(T) -> R): LifetimedProperty<R> =
    LifetimedProperty(map(prop, calc), lifetime)

/**
 * The position of each property in list decides which slot of the List passed to calc holds its
 * value.
 */
fun <T, U> Lifetimed.map(list: Collection<Property<T>>, calc: Lifetimed.(List<T>) -> U): Property<U> {
    // calc gets this same mutable list on every call, and it is changed in place afterwards, so
    // calc must not keep a reference to it.
    val valueList = list.map { it.value }.toMutableList()
    val sequentialLifetimed = LazySequentialLifetimed(lifetime)
    val property = Property.createMutable(calc(sequentialLifetimed.next(), valueList))
    // On an already terminated lifetime the result keeps its initial value and nothing is
    // subscribed.
    if (lifetime.isTerminated) return property

    // Skip(1) because property.value is already taken in init property value
    // above
    list.forEachIndexed { i, p ->
        p.skip(1).forEach(lifetime) {
            // Drops updates that arrive once the lifetime has ended, so calc never runs after
            // termination.
            if (!lifetime.isTerminated) {
                // Example with sum as calc and sources [1, 2]: the initial value is 3, and when
                // the second source becomes 5, valueList is [1, 5] and the value becomes 6.
                valueList[i] = it
                property.value = calc(sequentialLifetimed.next(), valueList)
            }
        }
    }
    return property
}

/**
 * The casts are unchecked, and correctness rests on p1 sitting in slot 0 and p2 in slot 1.
 */
fun <T1, T2, U> Lifetimed.map(p1: Property<T1>, p2: Property<T2>, calc: Lifetimed.(T1, T2) -> U) =
    map(listOf(p1 as Property<Any>, p2)) { valueList ->
        calc(
            this,
            valueList[0] as T1,
            valueList[1] as T2
        )
    }


/**
 * The receiver's prop becomes calc's first argument, ahead of p1.
 */
fun <T, T1, R> LifetimedProperty<T>.combineWith(p1: Property<T1>, calc: Lifetimed.(T, T1) -> R) =
    LifetimedProperty(map(prop, p1, calc), lifetime)

/**
 * Three-source form, with slots 0 to 2 in parameter order.
 */
fun <T1, T2, T3, U> Lifetimed.map(p1: Property<T1>, p2: Property<T2>, p3: Property<T3>, calc: Lifetimed.(T1, T2, T3) -> U) =
    map(listOf(p1 as Property<Any>, p2, p3)) { valueList ->
        calc(
            this,
            valueList[0] as T1,
            valueList[1] as T2,
            valueList[2] as T3
        )
    }

/**
 * The receiver's prop fills slot 0, so p1 and p2 move to slots 1 and 2.
 */
fun <T, T1, T2, R> LifetimedProperty<T>.combineWith(p1: Property<T1>, p2: Property<T2>, calc: Lifetimed.(T, T1, T2) -> R) =
    LifetimedProperty(map(prop, p1, p2, calc), lifetime)

/**
 * Four-source form, with slots 0 to 3 in parameter order.
 */
fun <T1, T2, T3, T4, U> Lifetimed.map(p1: Property<T1>, p2: Property<T2>, p3: Property<T3>, p4: Property<T4>, calc: Lifetimed.(T1, T2, T3, T4) -> U) =
    map(listOf(p1 as Property<Any>, p2, p3, p4)) { valueList ->
        calc(
            this,
            valueList[0] as T1,
            valueList[1] as T2,
            valueList[2] as T3,
            valueList[3] as T4
        )
    }


/**
 * The receiver's prop fills the first position, ahead of p1 to p3.
 */
fun <T, T1, T2, T3, R> LifetimedProperty<T>.combineWith(p1: Property<T1>, p2: Property<T2>, p3: Property<T3>, calc: Lifetimed.(T, T1, T2, T3) -> R) =
    LifetimedProperty(map(prop, p1, p2, p3, calc), lifetime)

/**
 * Five-source form, with slots 0 to 4 in parameter order.
 */
fun <T1, T2, T3, T4, T5, U> Lifetimed.map(p1: Property<T1>, p2: Property<T2>, p3: Property<T3>, p4: Property<T4>, p5: Property<T5>, calc: Lifetimed.(T1, T2, T3, T4, T5) -> U) =
    map(listOf(p1 as Property<Any>, p2, p3, p4, p5)) { valueList ->
        calc(
            this,
            valueList[0] as T1,
            valueList[1] as T2,
            valueList[2] as T3,
            valueList[3] as T4,
            valueList[4] as T5
        )
    }


/**
 * The receiver's prop fills the first position, ahead of p1 to p4.
 */
fun <T, T1, T2, T3, T4, R> LifetimedProperty<T>.combineWith(p1: Property<T1>, p2: Property<T2>, p3: Property<T3>, p4: Property<T4>, calc: Lifetimed.(T, T1, T2, T3, T4) -> R) =
    LifetimedProperty(map(prop, p1, p2, p3, p4, calc), lifetime)

/**
 * Six-source form, with slots 0 to 5 in parameter order.
 */
fun <T1, T2, T3, T4, T5, T6, U> Lifetimed.map(
    p1: Property<T1>,
    p2: Property<T2>,
    p3: Property<T3>,
    p4: Property<T4>,
    p5: Property<T5>,
    p6: Property<T6>,
    calc: Lifetimed.(T1, T2, T3, T4, T5, T6) -> U
) = map(listOf(p1 as Property<Any>, p2, p3, p4, p5, p6)) { valueList ->
    calc(
        this,
        valueList[0] as T1,
        valueList[1] as T2,
        valueList[2] as T3,
        valueList[3] as T4,
        valueList[4] as T5,
        valueList[5] as T6
    )
}

/**
 * The receiver's prop fills the first position, ahead of p1 to p5.
 */
fun <T, T1, T2, T3, T4, T5, R> LifetimedProperty<T>.combineWith(p1: Property<T1>, p2: Property<T2>, p3: Property<T3>, p4: Property<T4>, p5: Property<T5>, calc: Lifetimed.(T, T1, T2, T3, T4, T5) -> R) =
    LifetimedProperty(map(prop, p1, p2, p3, p4, p5, calc), lifetime)

/**
 * Seven-source form, with slots 0 to 6 in parameter order.
 */
fun <T1, T2, T3, T4, T5, T6, T7, U> Lifetimed.map(
    p1: Property<T1>,
    p2: Property<T2>,
    p3: Property<T3>,
    p4: Property<T4>,
    p5: Property<T5>,
    p6: Property<T6>,
    p7: Property<T7>,
    calc: Lifetimed.(T1, T2, T3, T4, T5, T6, T7) -> U
) = map(listOf(p1 as Property<Any>, p2, p3, p4, p5, p6, p7)) { valueList ->
    calc(
        this,
        valueList[0] as T1,
        valueList[1] as T2,
        valueList[2] as T3,
        valueList[3] as T4,
        valueList[4] as T5,
        valueList[5] as T6,
        valueList[6] as T7
    )
}

/**
 * Eight-source form, with slots 0 to 7 in parameter order.
 */
fun <T1, T2, T3, T4, T5, T6, T7, T8, U> Lifetimed.map(
    p1: Property<T1>,
    p2: Property<T2>,
    p3: Property<T3>,
    p4: Property<T4>,
    p5: Property<T5>,
    p6: Property<T6>,
    p7: Property<T7>,
    p8: Property<T8>,
    calc: Lifetimed.(T1, T2, T3, T4, T5, T6, T7, T8) -> U
) = map(listOf(p1 as Property<Any>, p2, p3, p4, p5, p6, p7, p8)) { valueList ->
    calc(
        this,
        valueList[0] as T1,
        valueList[1] as T2,
        valueList[2] as T3,
        valueList[3] as T4,
        valueList[4] as T5,
        valueList[5] as T6,
        valueList[6] as T7,
        valueList[7] as T8
    )
}

/**
 * Nine-source form, with slots 0 to 8 in parameter order, and every change to any source
 * recomputes calc over all nine values.
 */
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, U> Lifetimed.map(
    p1: Property<T1>,
    p2: Property<T2>,
    p3: Property<T3>,
    p4: Property<T4>,
    p5: Property<T5>,
    p6: Property<T6>,
    p7: Property<T7>,
    p8: Property<T8>,
    p9: Property<T9>,
    calc: Lifetimed.(T1, T2, T3, T4, T5, T6, T7, T8, T9) -> U
) = map(listOf(p1 as Property<Any>, p2, p3, p4, p5, p6, p7, p8, p9)) { valueList ->
    calc(
        this,
        valueList[0] as T1,
        valueList[1] as T2,
        valueList[2] as T3,
        valueList[3] as T4,
        valueList[4] as T5,
        valueList[5] as T6,
        valueList[6] as T7,
        valueList[7] as T8,
        valueList[8] as T9
    )
}
