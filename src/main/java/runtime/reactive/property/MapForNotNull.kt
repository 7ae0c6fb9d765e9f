package runtime.reactive.property

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property

/** Maps the non-null values of [p] with [calc]; a null value maps to null without calling it */
fun <T : Any, U> Lifetimed.mapForNotNull(p: Property<T?>, calc: Lifetimed.(T) -> U): Property<U?> =
    map(p) { value -> value?.let { calc(it) } }
