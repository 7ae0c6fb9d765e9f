/*
 * Property delegate that holds a T and reports each real change to its PersistListener under its
 * id.
 */
package runtime.io

import kotlin.reflect.KProperty
import runtime.reactive.Maybe

class PersistedValue<T>(val id: Int, val listener: PersistListener) {
    var value: Maybe<T> = Maybe.None

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value.orElseThrow { IllegalStateException("Property is not set") }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // An equal value is ignored, but the hasValue check lets a first assignment of null still
        // be reported.
        if(this.value.asNullable == value && this.value.hasValue) return
        this.value = Maybe.Just(value)
        listener.onValueReplaced(id, value)
    }
}
