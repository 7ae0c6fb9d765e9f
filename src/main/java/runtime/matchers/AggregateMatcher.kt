package runtime.matchers

/**
 * Gives the best result of several matchers; the first one supplies the text.
 */
internal class AggregateMatcher(private val matchers: List<PatternMatcher>) : PatternMatcher {
    /**
     * first() throws on an empty list, and so does maxOf below, so matchers must not be empty.
     */
    override val text: String
        get() = matchers.first().text

    override val cleanText: String
        get() = matchers.first().cleanText

    override fun isEmpty(): Boolean = matchers.all { it.isEmpty() }

    override fun matchResult(value: String): Int = matchers.maxOf { it.matchResult(value) }
}
