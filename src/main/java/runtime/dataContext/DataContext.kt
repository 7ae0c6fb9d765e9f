/*
 * Holds values by key name. The Builder fills them through the DataConstant.put extension, and get
 * reads them back, cast to the key's type.
 */
package runtime.dataContext

class DataContext(val values: Map<String, Any?>) {
    class Builder {
        constructor()

        private val values = mutableMapOf<String, Any?>()

        fun <T> DataConstant<T>.put(value: T) {
            values[name] = value
        }

        fun build() = DataContext(values)
    }

    /**
     * When both contexts have the same name, the value from other wins, because map plus keeps the
     * right-hand entry.
     */
    operator fun plus(other: DataContext) = DataContext(values + other.values)

    /**
     * Lookup goes by name only, so two key instances with the same name read the same entry.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: DataConstant<T>) = values[key.name] as T?

    companion object {
        fun empty() = DataContext(emptyMap())
    }
}
