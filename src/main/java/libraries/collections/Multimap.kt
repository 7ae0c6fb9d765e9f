package libraries.collections

/**
 * Several values per key, kept in the order they were put; keys keep their first insertion order.
 */
class Multimap<K, V> {

    private val map = LinkedHashMap<K, MutableList<V>>()

    fun put(key: K, value: V) {
        // A key gets its list with its first value, so no key maps to an empty list.
        map.getOrPut(key) { mutableListOf() }.add(value)
    }

    /**
     * A copy of the values under [key]; empty when there are none.
     */
    operator fun get(key: K): List<V> = map[key]?.toList() ?: emptyList()

    fun containsKey(key: K): Boolean = map.containsKey(key)

    fun remove(key: K): List<V>? = map.remove(key)

    fun entries(): Set<Map.Entry<K, List<V>>> = map.entries
}
