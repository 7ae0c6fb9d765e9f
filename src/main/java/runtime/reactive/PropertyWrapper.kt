package runtime.reactive

import kotlin.reflect.KProperty

/**
 * Property delegate: every read reports prop to CellTracker with true, then returns its value.
 */
class PropertyWrapper<T>(prop: Property<T>) {
    val prop = prop

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        CellTracker.trackAccess(prop, true)
        return prop.value
    }
}
