/*
 * Extensions that resolve each reference in an iterable, array or batch to its record, keeping
 * input order.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref

import runtime.batch.Batch

public inline fun <A : ARecord> Iterable<Ref<A>>.resolveAll(): List<A> = map { it.resolve() }

public inline fun <A : ARecord> Array<Ref<A>>.resolveAll(): List<A> = map { it.resolve() }

/**
 * Extracts each element's reference through the lambda, then resolves it.
 */
public inline fun <T, A : ARecord> Iterable<T>.resolveAll(ref: (T) -> Ref<A>): List<A> = map { ref(it).resolve() }

public inline fun <T, A : ARecord> Array<T>.resolveAll(ref: (T) -> Ref<A>): List<A> = map { ref(it).resolve() }

/**
 * Only data is resolved; next and totalCount carry over unchanged.
 */
public inline fun <A : ARecord> Batch<Ref<A>>.resolveAll(): Batch<A> = Batch(next, totalCount, data.map { ref ->
    ref.resolve()
})
