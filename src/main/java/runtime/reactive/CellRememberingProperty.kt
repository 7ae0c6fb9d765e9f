/*
 * Mutable cell property that also keeps its construction value, which getInitialValue returns
 * whatever is written later.
 */
package runtime.reactive

@Suppress("unused")
class CellRememberingProperty<T>(defaultValue: T) : CellMutableProperty<T>(defaultValue),
    RememberingProperty<T> {

    private val initialValue: T = defaultValue
    override fun getInitialValue(): T = initialValue

    companion object {
        fun <T> create(defaultValue: T): CellRememberingProperty<T> = CellRememberingProperty(defaultValue)
    }
}
