/*
 * Extension helpers that loop with separators, flip reversed ranges, drain mutable collections
 * into snapshots, split maps by key, flatten key-to-values pairs, and collect mapped results into
 * sets. Each is a stateless function over its receiver; only the getAndClear variants change it.
 */
@file:JvmName("CollectionsKt")

package runtime.utils

@Deprecated("Do not use it for inserting gaps between items, use xSpacedFlex or xWrappingFlex instead")
inline fun <T> Iterable<T>.forEachSeparator(separator: () -> Unit, action: (T) -> Unit) {
    // The flag skips the separator before the first element, so n elements get n-1 separator calls
    // and an empty iterable gets none; e.g. [a, b, c] runs a, separator, b, separator, c.
    var first = true
    for (element in this) {
        if (first) {
            first = false
        } else {
            separator()
        }
        action(element)
    }
}

@Deprecated("Do not use it for inserting gaps between items, use xSpacedFlex or xWrappingFlex instead")
inline fun <T> Array<T>.forEachSeparator(separator: () -> Unit, action: (T) -> Unit) {
    var first = true
    for (element in this) {
        if (first) {
            first = false
        } else {
            separator()
        }
        action(element)
    }
}

@Deprecated("Do not use it for inserting gaps between items, use xSpacedFlex or xWrappingFlex instead")
inline fun <T, V> Map<T, V>.forEachSeparator(separator: () -> Unit, action: (Map.Entry<T, V>) -> Unit) {
    var first = true
    for (entry in entries) {
        if (first) first = false else separator()

        action(entry)
    }
}

/**
 * Swaps the ends when first is not below last, so 5..2 becomes 2..5; a single-value range like
 * 3..3 is rebuilt with the same ends.
 */
fun IntRange.normalize(): IntRange =
    if (this.first < this.last) this
    else IntRange(last, first)

// Returns a snapshot of the contents, then empties the original.
fun <T> MutableCollection<T>.getAndClear(): Collection<T> {
    val copy = this.toList()
    this.clear()
    return copy
}

fun <K, V> MutableMap<K, V>.getAndClear(): MutableMap<K, V> {
    // The snapshot is a HashMap, so it does not keep the receiver's iteration order.
    val copy = HashMap(this)
    this.clear()
    return copy
}

fun <K, V> mapOfNotNull(vararg pairs: Pair<K, V>?): Map<K, V> {
    // Null pairs are dropped; for a repeated key the later pair's value wins.
    return pairs
        .asSequence()
        .filterNotNull()
        .toMap()
}

inline fun <K, V> Map<K, V>.partitionByKey(predicate: (K) -> Boolean): Pair<Map<K, V>, Map<K, V>> {
    // Linked maps keep the receiver's iteration order in both halves; the first holds keys passing
    // the predicate, the second the rest.
    val t = LinkedHashMap<K, V>()
    val f = LinkedHashMap<K, V>()
    for (entry in this) {
        val key = entry.key
        val value = entry.value
        if (predicate(key))
            t[key] = value
        else
            f[key] = value
    }
    return Pair(t, f)
}

// Lazily yields one (key, value) pair for every value of every key.
fun <K, V> Iterable<Pair<K, Collection<V>>>.asFlatSequence(): Sequence<Pair<K, V>> {
    return sequence {
        this@asFlatSequence.forEach { (key, values) ->
            values.forEach {
                yield(key to it)
            }
        }
    }
}

/**
 * Same flattening over a map's entries; keys with empty collections yield nothing.
 */
fun <K, V> Map<K, Collection<V>>.asFlatSequence(): Sequence<Pair<K, V>> {
    return sequence {
        this@asFlatSequence.forEach { (key, values) ->
            values.forEach {
                yield(key to it)
            }
        }
    }
}

inline fun <T, R> Array<T>.mapToSet(transform: (T) -> R): Set<R> = mapTo(mutableSetOf(), transform)

inline fun <T, R> Iterable<T>.mapToSet(transform: (T) -> R): Set<R> = mapTo(mutableSetOf(), transform)

inline fun <T, R> Sequence<T>.mapToSet(transform: (T) -> R): Set<R> = mapTo(mutableSetOf(), transform)

inline fun <K, V, R> Map<K, V>.mapToSet(transform: (Map.Entry<K, V>) -> R): Set<R> = mapTo(mutableSetOf(), transform)

/**
 * Values repeated across elements appear once in the result.
 */
inline fun <T, R> Array<T>.flatMapToSet(transform: (T) -> Iterable<R>): Set<R> {
    val destination = mutableSetOf<R>()
    for (element in this) {
        val list = transform(element)
        destination.addAll(list)
    }
    return destination
}

inline fun <T, R> Iterable<T>.flatMapToSet(transform: (T) -> Iterable<R>): Set<R> {
    val destination = mutableSetOf<R>()
    for (element in this) {
        val list = transform(element)
        destination.addAll(list)
    }
    return destination
}

/**
 * transform runs on first, then on second.
 */
inline fun <T, R> Pair<T, T>.map(transform: (T) -> R): Pair<R, R> =
    transform(first) to transform(second)
