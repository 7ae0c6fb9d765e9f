/*
 * Helpers that merge two-level maps and group triple-keyed entries into a Table3D.
 */
package libraries.collections

/**
 * A key missing on one side counts as empty, and Map.plus lets other win on clashing inner keys.
 */
internal fun <C, R, V> Map<R, Map<C, V>>.deepPlus(other: Map<R, Map<C, V>>): Map<R, Map<C, V>> =
    (keys + other.keys).map { it to ((get(it) ?: emptyMap()) + (other[it] ?: emptyMap())) }.toMap()

/**
 * Nested maps are created on demand by getOrPut, so triples sharing leading keys share those
 * levels.
 */
fun <K1, K2, K3, V> Map<Triple<K1, K2, K3>, V>.toTable3D(): Table3D<K1, K2, K3, V> =
    mutableMapOf<K1, MutableMap<K2, MutableMap<K3, V>>>().also { map ->
        forEach { (key, value) ->
            key.let { (key, secondaryKey, thirdKey) ->
                map.getOrPut(key) { mutableMapOf() }
                    .getOrPut(secondaryKey) { mutableMapOf() }[thirdKey] = value
            }
        }
    }.let(::Table3D)
