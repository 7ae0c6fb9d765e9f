/*
 * Resolves one key through the resolver and returns the result, or null when nothing resolves.
 * Only a non-null result increments the cache's state counter and fires the cache signal.
 */
package circlet.common.mentions

internal class ResolveAndSignal(private val resolver: MentionsResolver, private val key: String, private val cache: ResolvedMentionsCache, private val mentions: MutableList<Pair<IntRange, String>>, private val data: MutableList<Triple<String, String, String>>, private val context: MentionsContext) {
    public suspend fun run(): MentionData? =
        run {
            val resolved = resolver.resolve(context, key)
            // A null result leaves the cache state and signal untouched.
            if (resolved == null) {
                null
            }
            else {
                // bump the cache state and notify listeners about the newly resolved mention
                cache.signal.fire(cache.state.incrementAndGet())
                resolved
            }
        }
}
