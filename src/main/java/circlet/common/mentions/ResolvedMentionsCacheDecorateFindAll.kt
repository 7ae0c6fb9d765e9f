/*
 * Finds mentions in the text and wraps each with its resolver as a Triple whose third element is
 * the IntRange.
 */
package circlet.common.mentions

class ResolvedMentionsCacheDecorateFindAll(private val resolver: MentionsResolver, private val cache: ResolvedMentionsCache, private val context: MentionsContext, private val text: String) {
    public suspend fun run(): kotlin.collections.List<kotlin.Triple<MentionsResolver, String, kotlin.ranges.IntRange>> =
        run {
            // This Triple shape is what ResolvedMentionsCacheRangeEndComparator casts its
            // arguments to.
            resolver.findAll(context, text).map { mention -> Triple(resolver, mention.first, mention.second) }
        }
}
