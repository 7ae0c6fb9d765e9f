package runtime.reactive.property

import kotlinx.coroutines.CoroutineStart
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.Property
import runtime.reactive.view
import runtime.ui

/**
 * Map [p] property to property of type [U] and instantly subscribe to the result with initial value [initial].
 *
 * In comparison with [flatMap] this version creates result property with initial value [initial] and then
 * new resulting property gets subscribed immediately during [flatMapInit] call.
 *
 * [calc] function will be called with [p] property value.
 */
fun <T, U> Lifetimed.flatMapInit(p: Property<T>, initial: U, calc: suspend Lifetimed.(value: T) -> Property<out U>): Property<U> {
    val property = Property.createMutable(initial)
    p.view(lifetime) { lt, value ->
        lt.launch(ui, start = CoroutineStart.UNDISPATCHED) {
            val prop = calc(lt, value)
            // Writes stop when lt ends, which happens as p changes, so a stale result cannot
            // overwrite a newer one.
            prop.forEach(lt) { property.value = it }
        }
    }
    return property
}
