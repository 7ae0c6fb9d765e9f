package runtime.reactive.property

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property

/**
 * Combine several properties into property with list of latest values from each input property.
 */
fun <T> Lifetimed.combineLatest(list: Collection<Property<out T>>): Property<List<T>> =
        map(list) { it.toList() }
