/*
 * Wraps lists, maps and sets in ref-comparable wrappers and adds destructuring and plus helpers.
 * It also turns sources of collections into properties whose initial value is an empty wrapper.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

operator fun <T> RefComparableList<T>.component1() = list

val EmptyRefComparableList = RefComparableListImpl(emptyList<Nothing>())

/**
 * Every empty list maps to the one shared EmptyRefComparableList instance; a non-empty list gets a
 * new wrapper around itself.
 */
fun <T> List<T>.refComparable(): RefComparableList<T> = if (isEmpty()) EmptyRefComparableList else
    RefComparableListImpl(this)

fun <T> emptyRefComparableList(): RefComparableList<T> = EmptyRefComparableList

operator fun <K, T> RefComparableMap<K, T>.component1() = getMap()

/**
 * The sum is a new list that is wrapped again, so two empty sides give the shared empty instance.
 */
operator fun <T> RefComparableList<T>.plus(other: List<T>) = (this.list + other).refComparable()
operator fun <K> RefComparableSet<K>.component1() = set

/**
 * Unlike the List overload, these always create a new wrapper, even for empty collections.
 */
fun <T> MutableList<T>.refComparable(): RefComparableMutableList<T> = RefComparableMutableListImpl<T>(this)
fun <K, T> Map<K, T>.refComparable(): RefComparableMap<K, T> = RefComparableMapImpl<K, T>(this)
fun <K, T> MutableMap<K, T>.refComparable(): RefComparableMutableMap<K, T> = RefComparableMutableMapImpl<K, T>(this)
fun <K> Set<K>.refComparable(): RefComparableSet<K> = RefComparableSetImpl<K>(this)
fun <K> MutableSet<K>.refComparable(): RefComparableMutableSet<K> = RefComparableMutableSetImpl<K>(this)

/**
 * emptyListProperty returns this one property for any T, since its value holds no elements.
 */
val EmptyListProperty = property(EmptyRefComparableList)

fun <T> emptyListProperty(): Property<RefComparableList<T>?> = EmptyListProperty

/**
 * Each emitted list is wrapped, and the shared empty list wrapper is the initial value given to
 * toProperty.
 */
fun <T> Source<List<T>>.toListProperty(lifetime: Lifetime): Property<RefComparableList<T>?> =
    map { it.refComparable() }.toProperty(lifetime, emptyList<T>().refComparable())
/**
 * The empty-map initial value is a new wrapper, not a shared instance; the same holds for sets
 * below.
 */
fun <K, V> Source<Map<K, V>>.toMapProperty(lifetime: Lifetime): Property<RefComparableMap<K, V>?> =
    this.map { it.refComparable() }.toProperty(lifetime, emptyMap<K, V>().refComparable())
fun <K> Source<Set<K>>.toSetProperty(lifetime: Lifetime): Property<RefComparableSet<K>?> =
    this.map { it.refComparable() }.toProperty(lifetime, emptySet<K>().refComparable())
