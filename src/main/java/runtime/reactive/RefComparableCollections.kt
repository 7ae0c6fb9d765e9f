/*
 * Wraps lists and sets so that equality is the identity of the wrapped collection, not its
 * contents. The interfaces expose that collection, or the map, and the Impl classes forward every
 * List or Set member to it by delegation. Only equals, hashCode and toString are overridden.
 */
package runtime.reactive

/**
 * Collections that equal each other only when they wrap the very same collection instance, so a
 * property holding one notifies on every new instance without comparing the contents.
 */
interface RefComparableList<out T> : List<T> {
    val list: List<T>
}

interface RefComparableMutableList<T> : RefComparableList<T>, MutableList<T> {
    override val list: MutableList<T>
}

interface RefComparableMap<K, T> : Map<K, T> {
    fun getMap(): Map<K, T>
}

interface RefComparableMutableMap<K, T> : RefComparableMap<K, T>, MutableMap<K, T> {
    override fun getMap(): MutableMap<K, T>
}

interface RefComparableSet<K> : Set<K> {
    val set: Set<K>
}

interface RefComparableMutableSet<K> : RefComparableSet<K>, MutableSet<K> {
    override val set: MutableSet<K>
}

class RefComparableListImpl<T>(override val list: List<T>) : RefComparableList<T>, List<T> by list {
    /**
     * Any RefComparableList matches here, mutable or not. So a read-only wrapper and a mutable
     * wrapper around the same list are equal, while two copies with equal contents are not.
     */
    override fun equals(other: Any?): Boolean = other is RefComparableList<*> && list === other.list
    /**
     * The identity hash of the wrapped list keeps hashCode consistent with the identity-based
     * equals, for example for HashMap keys.
     */
    override fun hashCode(): Int = System.identityHashCode(list)
    override fun toString(): String = list.toString()
}

class RefComparableMutableListImpl<T>(override val list: MutableList<T>) : RefComparableMutableList<T>, MutableList<T> by list {
    override fun equals(other: Any?): Boolean = other is RefComparableList<*> && list === other.list
    override fun hashCode(): Int = System.identityHashCode(list)
    override fun toString(): String = list.toString()
}

class RefComparableSetImpl<K>(override val set: Set<K>) : RefComparableSet<K>, Set<K> by set {
    /**
     * Sets follow the same rule: any RefComparableSet that wraps the same set instance is equal.
     */
    override fun equals(other: Any?): Boolean = other is RefComparableSet<*> && set === other.set
    override fun hashCode(): Int = System.identityHashCode(set)
    override fun toString(): String = set.toString()
}

class RefComparableMutableSetImpl<K>(override val set: MutableSet<K>) : RefComparableMutableSet<K>, MutableSet<K> by set {
    override fun equals(other: Any?): Boolean = other is RefComparableSet<*> && set === other.set
    override fun hashCode(): Int = System.identityHashCode(set)
    override fun toString(): String = set.toString()
}

/**
 * Delegates to the extension form of refComparable.
 */
fun <T> refComparable(list: List<T>): RefComparableList<T> = list.refComparable()
