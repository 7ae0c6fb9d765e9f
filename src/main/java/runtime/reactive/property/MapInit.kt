/*
 * Derives a property whose value starts at a given initial value and is later replaced by the
 * result of a suspending calculation. Each variant launches the calculation on the ui dispatcher
 * with undispatched start, so it runs at once until its first suspension. The variants with
 * sources recalculate whenever a source changes. A finished run writes its result only if the
 * lifetime it was launched under is still alive.
 */
package runtime.reactive.property

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.LazySequentialLifetimed
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.reactive.skip
import runtime.reactive.view
import runtime.ui

/**
 * The coroutine is bound to this lifetime, so ending the lifetime cancels a calc that has not yet
 * finished.
 */
fun <T> Lifetimed.mapInit(initial: T, calc: suspend () -> T): MutableProperty<T> {
    val result = Property.createMutable(initial)
    lifetime.launch(ui, start = CoroutineStart.UNDISPATCHED) {
        result.value = calc()
    }
    return result
}

fun <T, U> Lifetimed.mapInit(p: Property<T>, initial: U, calc: suspend Lifetimed.(T) -> U): Property<U> {
    val result = Property.createMutable(initial)
    // The view gives each source value its own lifetime lt; a calc that finishes after its lt has
    // terminated leaves result unchanged.
    p.view(lifetime) { lt, v ->
        lt.launch(ui, start = CoroutineStart.UNDISPATCHED) {
            val value = calc(lt, v)
            if (!lt.isTerminated) {
                result.value = value
            }
        }
    }
    return result
}

fun <U> Lifetimed.mapInit(list: Collection<Property<Any?>>, init: U, calc: suspend Lifetimed.(List<Any?>) -> U): Property<U> {
    // Holds the latest value of every source, at the same index as in list.
    val values = list.map { it.value }.toMutableList()
    val result = Property.createMutable(init)
    val calcLifetimes = LazySequentialLifetimed(lifetime)

    // The result is written only if calcLt is still alive when calc returns.
    fun calcValue(calcLt: Lifetime): Job = calcLt.launch(ui, start = CoroutineStart.UNDISPATCHED) {
        val value = calc(calcLifetimes.next(), values)
        if (!calcLt.isTerminated) {
            result.value = value
        }
    }

    if (!lifetime.isTerminated) {
        val lifetimes = SequentialLifetimes(lifetime)
        // Computes once from the values collected above.
        calcValue(lifetimes.next())
        list.forEachIndexed { index, property ->
            // current values are already collected, so only later changes trigger a recalculation
            property.skip(1).forEach(lifetime) { value ->
                if (!lifetime.isTerminated) {
                    // For example, a change of the second source writes index 1 and then starts a
                    // new run.
                    values[index] = value
                    calcValue(lifetimes.next())
                }
            }
        }
    }

    return result
}

/**
 * The unchecked casts hold because each value sits at the index of its own property in the list.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, U> Lifetimed.mapInit(p1: Property<T1>,
                                  p2: Property<T2>,
                                  init: U,
                                  calc: suspend Lifetimed.(T1, T2) -> U) = mapInit(listOf(p1 as Property<Any?>, p2 as Property<Any?>), init) { (v1, v2) ->
    calc(v1 as T1, v2 as T2)
}

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, U> Lifetimed.mapInit(p1: Property<T1>,
                                      p2: Property<T2>,
                                      p3: Property<T3>,
                                      init: U,
                                      calc: suspend Lifetimed.(T1, T2, T3) -> U) = mapInit(listOf(p1 as Property<Any?>, p2 as Property<Any?>, p3 as Property<Any?>), init) { (v1, v2, v3) ->
    calc(v1 as T1, v2 as T2, v3 as T3)
}

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, U> Lifetimed.mapInit(p1: Property<T1>,
                                          p2: Property<T2>,
                                          p3: Property<T3>,
                                          p4: Property<T4>,
                                          init: U,
                                          calc: suspend Lifetimed.(T1, T2, T3, T4) -> U) = mapInit(listOf(p1 as Property<Any?>, p2 as Property<Any?>, p3 as Property<Any?>, p4 as Property<Any?>), init) { (v1, v2, v3, v4) ->
    calc(v1 as T1, v2 as T2, v3 as T3, v4 as T4)
}
