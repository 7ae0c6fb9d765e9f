/*
 * Extension functions that derive reactive values from an ObservableSet: mapped sets, whole-set
 * snapshot properties, merged sets, membership flags and per-element nested lifetimes. Each one
 * first reads the source's current contents. It then subscribes to the source's change signal for
 * the given lifetime and updates the derived value on every Add or Remove.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested

/**
 * Map each element in receiver set by specified [f].
 */
fun <T, R> ObservableSet<out T>.map(lifetime: Lifetime, f: (T) -> R): ObservableSet<R> {
    // Seeds the result with the images of the current elements, and equal images collapse: {1, 2}
    // with f = it % 2 gives {1, 0}.
    val delegate = ObservableSet.mutable(asIterable().map(f).toSet())
    change.forEach(lifetime) {
        when (it) {
            is ObservableSet.Change.Add -> delegate.add(f(it.newValue))
            is ObservableSet.Change.Remove -> {
                val oldValue = it.oldValue
                val mapped = f(oldValue)
                // A mapped value is dropped only if no other element in the source still maps to
                // it: with source {1, 3} and f = it % 2, removing 1 keeps 1 because 3 also maps to
                // 1.
                if (asIterable().none { v -> v != oldValue && f(v) == mapped }) delegate.remove(mapped)
            }
        }
    }
    return delegate
}



fun <T> ObservableSet<out T>.toProperty(lifetime: Lifetime): Property<Set<T>> {
    val property = mutableProperty(toSet())
    // Every change publishes a fresh copy of the whole set instead of applying the delta.
    change.forEach(lifetime) { property.value = toSet() }
    return property
}

fun <T> ObservableSet<out T>.toSetProperty(lifetime: Lifetime): Property<RefComparableSet<T>> {
    // Works like toProperty, but each snapshot is wrapped with refComparable before it is
    // published.
    val property = mutableProperty(toSet().refComparable())
    change.forEach(lifetime) { property.value = toSet().refComparable() }
    return property
}

/**
 * Creates new ObservableSet with merged items from each source set.
 *
 * Note that you won't be able to modify result set manually.
 */
fun <K> Lifetimed.merge(srcs: List<ObservableSet<out K>>): ObservableSet<K> {
    // The initial contents are the union of all sources, so srcs must not be empty, because reduce
    // throws on an empty list.
    val resultSet = ObservableSet.mutable(
            srcs.reduce<Set<K>, ObservableSet<out K>> { acc, set -> acc + set }
    )

    srcs.forEach { src ->
        src.change.forEach(lifetime) { change ->
            when (change) {
                is ObservableSet.Change.Add -> resultSet.add(change.newValue)
                is ObservableSet.Change.Remove -> {
                    // An item leaves the result only when no source still contains it: with
                    // sources {a} and {a, b}, removing a from the first source keeps a.
                    val needDeleteFromResult = srcs.none { it.contains(change.oldValue) }
                    if (needDeleteFromResult) {
                        resultSet.remove(change.oldValue)
                    }
                }
            }
        }
    }

    return resultSet
}

fun <K> Lifetimed.merge(vararg srcs: ObservableSet<out K>): ObservableSet<K> =
        merge(srcs.toList())

fun <K> Lifetimed.observeItem(src: ObservableSet<out K>, observedKey: K): Property<Boolean> {
    // Starts from the current membership, and afterwards only changes that involve observedKey
    // flip the flag.
    val observedProperty = mutableProperty(src.contains(observedKey))

    src.change.forEach(lifetime) {
        when (it) {
            is ObservableSet.Change.Add -> if (it.newValue == observedKey) observedProperty.value = true
            is ObservableSet.Change.Remove -> if (it.oldValue == observedKey) observedProperty.value = false
        }
    }

    return observedProperty
}

/**
 * Calls [handler] for each element added to [set], with a nested lifetime
 * that is terminated when the element is removed.
 */
fun <T> Lifetimed.forEach(set: ObservableSet<out T>, handler: (Lifetimed, T) -> Unit) {
    // Keyed by element so that the matching Remove can terminate that element's lifetime; adding
    // an element again replaces its entry.
    val lifetimeSources = mutableMapOf<T, LifetimeSource>()
    set.change.forEach(lifetime) {
        when (it) {
            is ObservableSet.Change.Add -> {
                // Each added element gets its own lifetime created from the receiver's lifetime,
                // and handler receives that lifetime together with the element.
                val nestedLifetime = nested(lifetime)
                lifetimeSources[it.newValue] = nestedLifetime
                handler(nestedLifetime, it.newValue)
            }
            is ObservableSet.Change.Remove -> lifetimeSources[it.oldValue]?.terminate()
        }
    }
}
