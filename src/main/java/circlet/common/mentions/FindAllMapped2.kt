/*
 * Each mention found in the text is handed to f, and the results are collected into a list.
 */
package circlet.common.mentions

class FindAllMapped2<B>(private val resolver: MentionsResolver, private val cache: ResolvedMentionsCache, private val context: MentionsContext, private val text: String, private val f: (MentionsResolver, String, kotlin.ranges.IntRange) -> B) {
    public suspend fun run(): kotlin.collections.List<B> =
        run {
            // The list holds one entry per found mention, and finding none gives an empty list.
            resolver.findAll(context, text).map { mention -> f(resolver, mention.first, mention.second) }
        }
}
