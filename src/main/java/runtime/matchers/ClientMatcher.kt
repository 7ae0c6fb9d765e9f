package runtime.matchers

import runtime.text.end
import runtime.text.toRange

/**
 * Client-side filter match.
 *
 * Result 0 - no match, otherwise a weight of the match.
 */
class ClientMatcher internal constructor(
    pattern: String,
    private val initialWeight: Int = 0,
    private val maxMatchWeight: Int? = null
) : PatternMatcher {

    companion object {
        val EMPTY: ClientMatcher = ClientMatcher("")
    }

    /**
     * Trimmed once here; endsWith trims again, which has no further effect.
     */
    override val text: String = pattern.trim()

    private val tokens: List<String> by lazy {
        text.split(*separatorsArr).map { it.trim() }.filter { it.isNotEmpty() }
    }

    override val cleanText: String by lazy {
        tokens.joinToString(" ")
    }

    private val emptyLazy: Boolean by lazy {
        tokens.isEmpty()
    }

    private val notEmptyLazy: Boolean by lazy {
        tokens.isNotEmpty()
    }

    override fun isEmpty(): Boolean {
        return emptyLazy
    }

    fun isNotEmpty(): Boolean {
        return notEmptyLazy
    }

    override fun matchResult(value: String): Int = matchResult(this, value)

    /** True if the trimmed text ends with any of the terms as a separate word (any case) */
    fun endsWith(vararg terms: String): Boolean {
        return terms.any { term -> text.trim().endsWith(" $term", ignoreCase = true) }
    }

    /** Combines the matcher without a trailing suffix with the full-text matcher, if a suffix is found */
    fun withContextSuffixes(vararg suffixes: String): PatternMatcher {
        // Both matchers carry initialWeight 1048576, which keeps their results above zero; the
        // suffix-free one is also capped at 201326594, so it can reach 3 * 67108864 + 2 but not a
        // case-sensitive prefix or any exact weight.
        return removeSuffix(suffixes)?.let { noSuffixMatcher ->
            AggregateMatcher(listOf(noSuffixMatcher, ClientMatcher(text, 1048576)))
        } ?: this
    }

    private fun removeSuffix(suffixes: Array<out String>): ClientMatcher? {
        // Returns null if no suffix matches as a separate word, or if removing it leaves only
        // separators, so the caller keeps this matcher unchanged.
        return suffixes.firstOrNull { suffix -> endsWith(suffix) }?.let { suffix ->
            text.dropLast(suffix.length).trim(*separatorsArr).takeIf { pattern -> pattern.isNotEmpty() }?.let { pattern ->
                ClientMatcher(pattern, 1048576, 201326594)
            }
        }
    }

    /**
     * Result weight descending:
     * - exact match (case sensitive, then ignore case)
     * - prefix match (case sensitive, then ignore case)
     * - word start match (case sensitive, then ignore case)
     * - match anywhere contains (any case)
     * The result is limited by [maxMatchWeight] and combined with [initialWeight].
     */
    internal fun matchResultDefault(value: String): Int {
        val rawResult = when {
            // An empty pattern matches everything with the weak weight, never 0.
            text.isEmpty() -> 2
            // The weight band is the multiplier of 67108864 (exact 7, prefix 3, word start 1); the
            // low bits add 6 for case-sensitive and 2 for case-insensitive, so 7 * 67108864 + 6 =
            // 469762054 outranks every ignore-case or weaker result.
            value == text -> 7 * 67108864 + 6 // case-sensitive exact match
            value.equals(text, ignoreCase = true) -> 7 * 67108864 + 2
            value.startsWith(text) -> 3 * 67108864 + 6
            value.startsWith(text, ignoreCase = true) -> 3 * 67108864 + 2
            wordStartMatch(value, ignoreCase = false) -> 1 * 67108864 + 6
            wordStartMatch(value, ignoreCase = true) -> 1 * 67108864 + 2
            match(value) -> 2 // weak match anywhere contains (any case)
            else -> 0
        }
        // Clamping happens before the OR, so maxMatchWeight caps only the raw result; a bit set by
        // initialWeight can still lift the final value above the cap.
        val normalizedResult = maxMatchWeight?.let { rawResult.coerceAtMost(it) } ?: rawResult
        return normalizedResult or initialWeight
    }

    private fun isSeparator(c: Char): Boolean = c in uniqueSeparators

    private fun wordStartMatch(value: String, ignoreCase: Boolean): Boolean {
        // Each token must begin at the start of the value or right after a separator; only the
        // first occurrence of each token is checked, so a later word-start hit is missed.
        return tokens.all {
            val index = value.indexOf(it, ignoreCase = ignoreCase)
            index == 0 ||
                    index > 0 && value[index - 1].let { c -> isSeparator(c) }
        }
    }

    fun match(value: String): Boolean {
        return tokens.all { value.contains(it, ignoreCase = true) }
    }

    fun match(value: List<String>): Boolean {
        return tokens.all { tok -> value.any { it.contains(tok, ignoreCase = true) } }
    }

    /** Extract matched and non-matched ranges */
    fun highlight(text: String, handler: (match: Boolean, part: String) -> Unit) {
        matchRanges(text).forEach { (isMatch, range) ->
            handler(isMatch, text.substring(range))
        }
    }

    /** Extract matched and non-matched ranges and remap to text by handler */
    fun highlightText(text: String, handler: (Boolean, String) -> String): String {
        return matchRanges(text).joinToString("", transform = { (isMatch, range) ->
            handler(isMatch, text.substring(range))
        })
    }

    /** Uses default highlighter */
    fun highlightText(text: String): String {
        return highlightText(text) { isMatch, part -> if (isMatch) "<b>$part</b>" else part }
    }

    /** @return Sequence<Pair<match, range>> */
    fun matchRanges(value: String): Sequence<Pair<Boolean, IntRange>> = sequence {
        var matchEndIndex = 0

        // A contiguous hit of the whole trimmed text wins over per-token ranges; an empty text
        // matches at index 0, which yields two empty ranges before the trailing part.
        val fullMatchIndex = value.indexOf(text, ignoreCase = true)
        if (fullMatchIndex > -1) {
            matchEndIndex = fullMatchIndex + text.length
            yield(false to (0 until fullMatchIndex))
            yield(true to (fullMatchIndex until matchEndIndex))
        } else {
            // matchEndIndex is still 0 here, so dropWhile keeps all ranges; only advancing
            // matchEndIndex inside the loop affects gaps.
            value.rangesOf(tokens).dropWhile { it.start < matchEndIndex }.forEach { range ->
                if (matchEndIndex < range.start) {
                    yield(false to (matchEndIndex until range.start))
                }
                yield(true to range.toRange())
                matchEndIndex = range.end
            }
        }
        // Emits the unmatched tail, so the yielded ranges cover the whole value in order.
        if (matchEndIndex < value.length) {
            yield(false to (matchEndIndex until value.length))
        }
    }

    // Tests:

    /** Text is longer than 5 chars and has several tokens */
    fun phrase(): Boolean = text.length > 5 && tokens.size > 1

    /** Text matches the exact value pattern */
    fun expectExactMatch(): Boolean = exactValueRegex.matches(text)

    /** There are more tokens than space-separated words */
    fun linkOrFormula(): Boolean {
        val pattern = text
        // Splitting only on spaces counts fewer pieces than tokens when other separators are
        // present, e.g. "a.b c" gives more tokens than its 2 space-separated words.
        return tokens.size > pattern.split(" ").count { it.isNotEmpty() }
    }

    /** Some token contains word characters and a digit */
    fun someHash(): Boolean {
        val alphanumeric = Regex("\\w+")
        val hasDigit = Regex("\\d")
        return tokens.any { it.contains(alphanumeric) && it.contains(hasDigit) }
    }

    /** All tokens are entirely numeric (123) */
    fun digitsOnly(): Boolean {
        val digit: Regex = Regex("\\d+")
        return tokens.all { it.matches(digit) }
    }

    /** "words matching camelCase or PascalCase" */
    fun camelOrPascalCase(): Boolean {
        val pascalCaseExpr = "(?:[A-Z][a-z\\d]+){2,}"
        val camelCaseExpr = "(?:[a-z\\d]+(?:[A-Z][a-z\\d]+)+)"
        return text.matches(Regex("$pascalCaseExpr|$camelCaseExpr"))
    }

}
