/*
 * Wraps a read-only map and forwards each read to it, while equality tests whether two wrappers
 * hold the very same map object, not equal contents.
 */
package runtime.reactive

class RefComparableMapImpl<K, T>(private val map: Map<K, T>) : RefComparableMap<K, T> {

    override val entries: Set<Map.Entry<K, T>> get() = map.entries
    override val keys: Set<K> get() = map.keys
    override val size: Int get() = map.size
    override val values: Collection<T> get() = map.values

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

    override fun getMap(): Map<K, T> {
        return map
    }

    override fun equals(other: Any?): Boolean {
        return if (other is RefComparableMap<*, *>) {
            // Two wrappers around separate maps with equal entries compare unequal, and anything
            // that is not a RefComparableMap is never equal.
            this.map === other.getMap()
        } else {
            false
        }
    }
}
