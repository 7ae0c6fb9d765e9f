package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.ExtArena
import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.UnresolvedReferenceException
import circlet.platform.api.arenaIdForExtRecord
import kotlin.reflect.KClass

fun <T : ARecord> Ref<T>.resolve(): T {
    return resolveOrNull() ?: throw UnresolvedReferenceException(this)
}

/**
 * Resolve target record of the reference using current reference's resolver. Throws if resolver is not set, does not
 * fetch record to the client - just resolves it from the local cache.
 */
fun <T : ARecord> Ref<T>.resolveOrNull(): T? {
    // Without a resolver nothing can be looked up, so this fails instead of returning null.
    val actualResolver = resolver ?: noResolverError()
    return actualResolver.resolveRef(this)
}

suspend fun <T : ARecord> Ref<T>.resolveOrFetch(): T {
    return resolveOrFetch(false) ?: throw UnresolvedReferenceException(this)
}

/**
 * Resolve target record of the reference using current reference's resolver. Throws if resolver is not set, fetches a
 * record from the server if it is not available locally.
 */
suspend fun <T : ARecord> Ref<T>.resolveOrFetchOrNull(): T? {
    return resolveOrFetch(true)
}

/**
 * acceptUnresolved selects the contract: true lets a missing record come back as null, false lets
 * the non-null wrapper turn null into UnresolvedReferenceException.
 */
private suspend fun <T : ARecord> Ref<T>.resolveOrFetch(acceptUnresolved: Boolean): T? {
    val actualResolver = resolver ?: noResolverError()
    return actualResolver.resolveRefOrFetch(this, acceptUnresolved)
}

/**
 * Return extension reference for given ref and extension element type. Does not check if extension element actually
 * registered to the ref's core element arena - this check is made during target resolve and if it fails -
 * UnresolvedReferenceException is thrown.
 */
fun <T : ARecord, E : ExtRecord<T>> Ref<T>.toExtensionRef(eType: KClass<E>): Ref<E> {
    // Throws ClassCastException if the arena registered for eType is not an ExtArena.
    val extArena = ClientArenaRegistry.arena(eType) as ExtArena
    val arenaId = arenaIdForExtRecord(extArena, this)
    // The extension ref keeps the core record's id and resolver; only the arena changes, so a
    // wrong extension type surfaces at resolve time, not here.
    return Ref(id, arenaId, resolver)
}

/** Synonym for toExtensionRef(E).resolveOrFetch(), allows us to use extension() on the next line after core(). */
suspend inline fun <T : ARecord, E : ExtRecord<T>> Ref<T>.extension(eType: KClass<E>): E {
    return toExtensionRef(eType).resolveOrFetch()
}

/** Synonym for toExtensionRef(E).resolveOrFetchOrNull(). */
suspend inline fun <T : ARecord, E : ExtRecord<T>> Ref<T>.extensionOrNull(eType: KClass<E>): E? {
    return toExtensionRef(eType).resolveOrFetchOrNull()
}

/** Start a block which executes in context of RefResolver resolving all refs which accessed during execution at once.
 */
suspend fun <T> RefResolver.resolveRefsOrFetch(acceptUnresolved: Boolean = false, block : DelayedRefsCollection.() -> T) : T {
    val collection = DelayedRefsCollection(this)
    val result = block(collection)
    // The fetch runs only after the block returns, so the block's result is computed before any
    // collected ref is loaded; an empty collection skips the round trip.
    if (collection.refs.isNotEmpty()) {
        resolveRefsOrFetch(collection.refs.toList(), acceptUnresolved)
    }
    return result
}
