/*
 * Turns a reference, or a property holding one, into a property that reports whether the
 * referenced record is ready.
 */
package circlet.platform.client.circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.client.resolveOrFetch
import circlet.platform.client.resolveOrNull
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.Property
import runtime.reactive.Source
import runtime.reactive.load
import runtime.reactive.property
import runtime.reactive.switchMap
import runtime.reactive.toProperty

/**
 * Wraps the single ref in a property and delegates.
 */
fun <T : ARecord> Lifetimed.resolveOrLoadRef(ref: Ref<T>): Property<LoadingValue<Ref<T>>> =
    resolveOrLoadRef(property(ref))

fun <T : ARecord> Lifetimed.resolveOrLoadRef(property: Property<Ref<T>>): Property<LoadingValue<Ref<T>>> =
    property.switchMap { ref ->
        when {
            // Each new ref switches the source: a resolved ref yields Loaded at once, otherwise a
            // one-shot load runs resolveOrFetch and emits the same ref. Until the first value, the
            // property shows Loading.
            ref.resolveOrNull() != null -> Source.just(LoadingValue.Loaded(ref))
            else -> Source.just(Unit).load { ref.apply { resolveOrFetch() } }
        }
    }.toProperty(lifetime, LoadingValue.Loading)
