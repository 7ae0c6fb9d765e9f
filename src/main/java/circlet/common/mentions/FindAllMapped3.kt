/*
 * Runs the resolver's findAll on the text and converts every string-and-range pair with f.
 */
package circlet.common.mentions

class FindAllMapped3<B>(private val resolver: MentionsResolver, private val cache: ResolvedMentionsCache, private val context: MentionsContext, private val text: String, private val f: (MentionsResolver, String, kotlin.ranges.IntRange) -> B) {
    public suspend fun run(): kotlin.collections.List<B> =
        run {
            // map keeps findAll's order, so the results line up with the found mentions.
            resolver.findAll(context, text).map { mention -> f(resolver, mention.first, mention.second) }
        }
}
