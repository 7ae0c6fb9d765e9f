package runtime.reactive

@Suppress("unused")
class CellRememberingProperty<T>(defaultValue: T) : CellMutableProperty<T>(defaultValue),
    RememberingProperty<T> {

    /**
     * Keeps the constructor value even after the mutable value later changes.
     */
    override val initialValue: T = defaultValue

    companion object {
        fun <T> create(defaultValue: T): CellRememberingProperty<T> = CellRememberingProperty(defaultValue)
    }
}
