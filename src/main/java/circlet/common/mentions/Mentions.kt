package circlet.common.mentions

import kotlinx.coroutines.Deferred
import runtime.routing.Location

/**
 * Mentions found by one resolver, each mapped through f; those mapped to null are dropped.
 */
internal suspend inline fun <T> findMentionsWith(resolver: MentionsResolver, context: MentionsContext?, text: String, f: (MentionsResolver, String, IntRange) -> T?): List<T> =
    resolver.findAll(context, text).mapNotNull { (clientView, range) -> f(resolver, clientView, range) }

/**
 * Resolves one key; a resolved mention bumps the cache state and fires its signal.
 */
internal suspend fun resolveMention(
    resolver: MentionsResolver,
    key: String,
    cache: ResolvedMentionsCache,
    mentions: List<Pair<String, MentionsResolver>>,
    data: MutableList<Deferred<MentionData?>>,
    context: MentionsContext?
): MentionData? {
    // A key that does not resolve leaves the cache state and the signal untouched.
    val resolved = resolver.resolve(context, key) ?: return null
    // The state is incremented before the signal fires, so listeners receive the new value. Every
    // resolved key fires once, even when the same key was resolved earlier.
    cache.signal.fire(cache.state.incrementAndGet())
    return resolved
}

/**
 * The text with every resolved mention replaced by its markdown link.
 */
suspend fun ResolvedMentionsCache.decorateMD(context: MentionsContext?, text: String, hostUrl: String?): String =
    decorate(context, text) { it.md(hostUrl) }

/**
 * Absolute when a host is given, else relative; no location links to the empty location.
 */
fun Location?.href(hostUrl: String?): String {
    val location = this ?: Location.empty
    // Without a host, the link is the location's own href, relative to wherever it is shown.
    return if (hostUrl != null) location.absoluteHref(hostUrl) else location.href
}
