package runtime.reactive

import kotlin.reflect.KProperty

/** Computed with a fixed value; reading it tracks nothing */
class ConstComputed<T>(override val value: T) : Computed<T> {
    /**
     * Nothing is tracked because the value never changes.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
