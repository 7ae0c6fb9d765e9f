/*
 * Property that remembers its first value; getChangedValue yields null until value differs from
 * it.
 */
package runtime.reactive

interface RememberingProperty<T> : MutableProperty<T> {
    fun getInitialValue(): T
    fun getChangedValue(): T? = if (value != getInitialValue()) value else null
    fun getDiff() = PropertyDiff(getInitialValue(), value)
}
