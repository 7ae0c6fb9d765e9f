/*
 * Immutable key-value pair of non-null types with data-class equality.
 */
package libraries.collections

data class TreeItem<K : Any, V : Any>(val key: K, val value: V)
