/*
 * Property delegate that registers each read with CellTracker, so an enclosing frame reacts to
 * later changes, then returns the current value.
 */
package runtime.reactive

import kotlin.reflect.KProperty

class CellPropertyWrapperWithSink<T>(prop: Property<out T>, val sink: () -> Unit) {
    val prop: Property<T>

    init {
        @Suppress("UNCHECKED_CAST")
        this.prop = prop
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        CellTracker.trackAccess(prop, true)
        return prop.value
    }
}
