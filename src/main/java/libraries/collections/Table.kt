/*
 * Nested row-to-column map with two-key lookup, merging, and one shared empty instance.
 */
package libraries.collections

class Table<R, C, V>(map: Map<R, Map<C, V>>) : Map<R, Map<C, V>> by map {

    operator fun get(row: R, column: C): V? = this[row]?.get(column)

    /**
     * Rows from both tables are kept, and on a shared row other's cell wins.
     */
    operator fun plus(other: Table<R, C, V>): Table<R, C, V> = Table(deepPlus(other))

    companion object {

        private val EMPTY: Table<Any?, Any?, Any?> = Table(emptyMap())

        @Suppress("UNCHECKED_CAST")
        fun <R, C, V> empty(): Table<R, C, V> = EMPTY as Table<R, C, V>
    }

}
