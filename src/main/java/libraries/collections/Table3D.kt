/*
 * Three-level nested map with three-key lookup and merging, and one shared empty instance for
 * every type.
 */
package libraries.collections

class Table3D<K1, K2, K3, V>(
    map: Map<K1, Map<K2, Map<K3, V>>>
) : Map<K1, Map<K2, Map<K3, V>>> by map {

    operator fun get(k1: K1, k2: K2, k3: K3): V? = this[k1]?.get(k2)?.get(k3)

    /**
     * For a first key in both, deepPlus merges down to the third level, where other's value wins
     * on a clashing key.
     */
    operator fun plus(other: Table3D<K1, K2, K3, V>): Table3D<K1, K2, K3, V> = (keys + other.keys)
        .map { it to (get(it) ?: emptyMap()).deepPlus(other.get(it) ?: emptyMap()) }
        .toMap()
        .let(::Table3D)

    companion object {

        private val EMPTY: Table3D<Any?, Any?, Any?, Any?> = Table3D(emptyMap())

        @Suppress("UNCHECKED_CAST")
        fun <K1, K2, K3, V> empty(): Table3D<K1, K2, K3, V> = EMPTY as Table3D<K1, K2, K3, V>
    }

}
