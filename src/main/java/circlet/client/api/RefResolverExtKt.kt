/*
 * Extension functions that resolve a Ref through the given resolver, or through resolver when the
 * argument is null.
 */
@file:JvmName("RefResolverExtKt")

package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.UnresolvedReferenceException

/**
 * Throws UnresolvedReferenceException when no resolver is available or when resolution yields
 * null.
 */
public fun <T : ARecord> Ref<out T>.resolveWith(refResolver: RefResolver?): T {
    val rr = refResolver ?: resolver
    return rr?.resolveRef(this) ?: throw UnresolvedReferenceException(this)
}

/**
 * Does the same lookup, but returns null instead of throwing.
 */
public fun <T : ARecord> Ref<out T>.resolveWithOrNull(refResolver: RefResolver?): T? {
    val rr = refResolver ?: resolver
    return rr?.resolveRef(this)
}
