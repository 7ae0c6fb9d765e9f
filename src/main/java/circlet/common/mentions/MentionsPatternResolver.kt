package circlet.common.mentions

/**
 * A resolver whose mentions are the matches of one pattern.
 */
interface MentionsPatternResolver : MentionsResolver {
    val pattern: Regex

    /**
     * The context is ignored: every match of the pattern counts, in text order.
     */
    override suspend fun findAll(context: MentionsContext?, text: String): List<Pair<String, IntRange>> =
        pattern.findAll(text).map { it.value to it.range }.toList()
}

/**
 * A link ends before whitespace, angle brackets, parentheses, square brackets or quotes.
 */
val LINK_RE: Regex = Regex("https?://[^\\s<>()\\[\\]\"']+", RegexOption.IGNORE_CASE)

/**
 * "@username" not preceded by a word character or '@', so e-mail addresses do not match.
 */
val PLAIN_MENTION_USERNAME_RE: Regex = Regex("(?<![\\w@])@[A-Za-z0-9_.-]*[A-Za-z0-9_]")
