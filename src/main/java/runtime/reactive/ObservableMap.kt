/*
 * Extensions that turn an ObservableMap's change stream into derived properties, key sets and
 * per-entry lifetimes. Each one subscribes for the given lifetime and either rebuilds or patches
 * its result on every change. view and the functions built on it first replay the existing
 * entries, so handlers also see the starting state.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested

// Replays the current entries as additions, then follows further changes.
fun <K, V> ObservableMap<K, V>.view(
        lifetime: Lifetime,
        handler: (ObservableMap.Change<K, V>) -> Unit
) {
    entries.forEach {
        handler(ObservableMap.Change(it.key, null, it.value))
    }
    this.change.forEach(lifetime, handler)
}

/**
 * Every change copies the whole map again, so each update costs time in proportion to the map's
 * size.
 */
fun <K, V> ObservableMap<K, V>.toProperty(lifetime: Lifetime): Property<Map<K, V>> {
    val property = mutableProperty(toMap())
    this.change.forEach(lifetime) {
        property.value = this.toMap()
    }
    return property
}

fun <K, V> ObservableMap<K, V>.toMapProperty(lifetime: Lifetime): Property<RefComparableMap<K, V>> {
    val property = mutableProperty(toMap().refComparable())
    this.change.forEach(lifetime) {
        property.value = this.toMap().refComparable()
    }
    return property
}

fun <K, V> Lifetimed.forEach(src: ObservableMap<K, V>, handler: (Lifetimed, K, V) -> Unit) {
    val lifetimes = mutableMapOf<K, LifetimeSource>()

    src.view(this.lifetime) {
        // Any change to a key ends that key's earlier nested lifetime first. A replaced value then
        // gets a fresh lifetime, while a removal (newValue null) only ends the old one.
        lifetimes.remove(it.key)?.terminate()
        val value = it.newValue
        if (value != null) {
            val lifetime = nested(this.lifetime)
            lifetimes[it.key] = lifetime
            handler(lifetime, it.key, value)
        }
    }
}

fun <K, V> Lifetimed.forEachRemoved(src: ObservableMap<K, V>, handler: (K) -> Unit) {
    // Entries replayed by view have oldValue null, so they reach the handler only when their own
    // value is null.
    src.view(this.lifetime) {
        if (it.newValue == null) handler(it.key)
    }
}

/**
 * Because V is non-null, a null lookup means the key is absent. putHandler runs only then, and its
 * result is stored before it is returned.
 */
fun <K, V : Any> ObservableMutableMap<K, V>.getOrPut(key: K, putHandler: () -> V): V = this[key] ?: run {
    val newValue = putHandler()
    this[key] = newValue
    newValue
}

fun <K, V> Lifetimed.observeSize(src: ObservableMap<K, V>): Property<Int> {
    val observedProperty = mutableProperty(src.size)
    src.change.forEach(lifetime) {
        observedProperty.value = src.size
    }
    return observedProperty
}

fun <K, V> Lifetimed.observeKeys(src: ObservableMap<K, V>): ObservableSet<K> {
    val resultSet = ObservableSet.mutable(src.keys)
    src.change.forEach(lifetime) {
        // A value replacement, where both values are non-null, leaves the set unchanged. Only a
        // change between null and non-null adds or removes the key.
        if (it.oldValue == null && it.newValue != null) {
            resultSet += it.key
        }
        if (it.oldValue != null && it.newValue == null) {
            resultSet -= it.key
        }
    }
    return resultSet
}

fun <K, V> Lifetimed.observeItem(src: ObservableMap<K, V>, observedKey: K): Property<V?> {
    val observedProperty = mutableProperty(src[observedKey])
    // The replay writes the key's current value again, and changes to other keys are ignored.
    src.view(lifetime) {
        if (observedKey == it.key) {
            observedProperty.value = it.newValue
        }
    }
    return observedProperty
}
