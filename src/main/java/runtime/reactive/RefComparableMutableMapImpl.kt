/*
 * Mutable counterpart of the read-only wrapper: every read and write goes straight to the wrapped
 * map, so changes show through getMap and through any other holder of that map, and equality tests
 * whether both sides wrap the same map object.
 */
package runtime.reactive

class RefComparableMutableMapImpl<K, T>(private val map: MutableMap<K, T>) :
    RefComparableMutableMap<K, T> {
    override val entries: MutableSet<MutableMap.MutableEntry<K, T>> get() = map.entries
    override val keys: MutableSet<K> get() = map.keys

    override val size: Int get() = map.size

    override val values: MutableCollection<T> get() = map.values

    override fun clear() {
        map.clear()
    }

    override fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: T): Boolean {
        return map.containsValue(value)
    }

    override fun get(key: K): T? {
        return map[key]
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun put(key: K, value: T): T? {
        return map.put(key, value)
    }

    override fun putAll(from: Map<out K, T>) {
        map.putAll(from)
    }

    override fun remove(key: K): T? {
        return map.remove(key)
    }

    override fun getMap(): MutableMap<K, T> {
        return map
    }

    override fun equals(other: Any?): Boolean {
        // Because the check accepts any RefComparableMap, a read-only wrapper around this same map
        // object also counts as equal here.
        return if (other is RefComparableMap<*, *>) {
            this.map === other.getMap()
        } else {
            false
        }
    }
}
