package runtime.reactive

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.property.map

/**
 * Property that takes calc of every value of [p] and can also be set directly until [p] changes
 * again.
 */
fun <T, U> Lifetimed.mapMutable(p: Property<T>, calc: (T) -> U): MutableProperty<U> {
    val property = mutableProperty(calc(p.value))
    // The current value of p is already taken above.
    p.skip(1).forEach(lifetime) { property.value = calc(it) }
    return property
}

/** Property with the list of the current values of [properties] */
fun <T> Lifetimed.listMap(properties: List<Property<T>>): Property<List<T>> =
    map(properties) { it.toList() }

/** Keeps [target] set to calc of every value of [source] */
fun <T, U> Lifetimed.mapTo(source: Source<T>, target: MutableProperty<U>, calc: (T) -> U) {
    // A property source also delivers its current value on subscription, so target is set at once.
    source.forEach(lifetime) { target.value = calc(it) }
}

fun <T1, T2, U> Lifetimed.mapTo(p1: Property<T1>, p2: Property<T2>, target: MutableProperty<U>, calc: (T1, T2) -> U) {
    // Pairing the two values lets the single-source mapTo carry both; target updates when either
    // property changes.
    mapTo(map(p1, p2) { v1, v2 -> Pair(v1, v2) }, target) { (v1, v2) -> calc(v1, v2) }
}

/** A missing property reads as a property holding null */
fun <T> Property<T>?.wrap(): Property<T?> = this ?: NULL_PROPERTY

/**
 * JvmName avoids a JVM clash with the wrap extension, which also compiles to a static wrap taking
 * one Property.
 */
@JvmName("wrapProperty")
fun <T> wrap(property: Property<T>?): Property<T?> = property.wrap()
