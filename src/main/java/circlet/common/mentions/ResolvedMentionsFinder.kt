/*
 * Runs the resolver over the text and pairs the key of each match's first element with that same
 * resolver.
 */
package circlet.common.mentions

suspend fun ResolvedMentionsCache.findMentions(
    resolver: MentionsResolver,
    context: MentionsContext,
    text: String
): List<Pair<String, MentionsResolver>> {
    val found = resolver.findAll(context, text)
    return found.map { it.first.key() to resolver }
}
