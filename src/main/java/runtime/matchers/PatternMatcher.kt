package runtime.matchers

/**
 * Scores a value against a search pattern: 0 means no match, a bigger result is a better match.
 */
interface PatternMatcher {
    val text: String
    val cleanText: String

    fun isEmpty(): Boolean
    /**
     * Results of different values compare directly: the larger result ranks first.
     */
    fun matchResult(value: String): Int
}
