/*
 * Keeps items in a forest where index(item) gives each key and parentF(item) names the parent key,
 * null marking a root. items holds each item by key in insertion order, while children groups
 * items under their parent key, so roots() is the null group. put keeps both maps in step, and
 * parent lookups go through items, so a parent key that was never put ends the chain.
 */
package runtime.collections

import libraries.collections.Multimap
import libraries.collections.generateSequenceFlatMap

class Hierarchy<TKey, T>(private val index: (T) -> TKey, private val parentF: (T) -> TKey?) {

    private val items: MutableMap<TKey, T> = linkedMapOf()
    private val children: Multimap<TKey?, T> = Multimap()

    val values get() = items.values.toList()

    fun put(value: T) {
        val id = index(value)
        // Re-putting an existing key replaces the item but keeps its original position in the
        // linked map, and among its siblings while its parent stays the same; a moved item goes
        // last under its new parent.
        val old = items.put(id, value)
        val par = parentF(value)
        if (old != null) {
            val oldPar = parentF(old)
            children.remove(oldPar)?.forEach { if (index(it) != id) children.put(oldPar, it) else if (oldPar == par) children.put(par, value) }
            // With the same parent, the new value is already placed in the rebuilt list, so
            // appending it again would duplicate it.
            if (oldPar == par) return
        }
        children.put(par, value)
    }

    fun putAll(values: Iterable<T>) {
        for (value in values)
            put(value)
    }

    fun remove(id: TKey) {
        val value = items[id]

        val parId = parentF(value!!)
        val children = children[id]
        items.remove(id)
        TODO("impl")
    }

    fun parent(value: T): T? {
        val par = parentF(value)
        return items[par as TKey]
    }

    fun parents(value: T): Sequence<T> {
        // The sequence starts with value itself and stops at the first missing parent, so path
        // ends with value and begins at the topmost ancestor.
        return generateSequence(value, ::parent)
    }

    fun path(value: T): List<T> {
        return parents(value).toList().reversed()
    }

    fun item(id: TKey) : T? {
        return items[id]
    }

    fun children(value: T?): List<T> {
        return if (value != null)
            children[index(value)].toList()
        else
            roots()
    }

    fun roots(): List<T> {
        return children[null].toList()
    }

    fun subTree(value: T): List<T> {
        return generateSequenceFlatMap(value) { it ->
            children(it)
        }
    }

    fun dfs(visitor: (T?) -> Unit) {
        roots().forEach { dfs(it, visitor) }
    }

    private fun dfs(parent: T?, visitor: (T?) -> Unit) {
        visitor(parent)
        children(parent).forEach { dfs(it, visitor) }
    }
}
