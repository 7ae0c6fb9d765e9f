package runtime.matchers

import runtime.text.TextRange

/**
 * Characters that split a pattern into tokens and mark word starts in a value.
 */
internal val separatorsArr: CharArray = " \t\n.,;:!?-_/\\|()[]{}<>\"'@#".toCharArray()

/**
 * The same characters as separatorsArr, as a set for quick lookups.
 */
internal val uniqueSeparators: Set<Char> = separatorsArr.toSet()

/**
 * A pattern in double quotes asks for the exact value.
 */
internal val exactValueRegex = Regex("^\".+\"$")

internal fun matchResult(matcher: ClientMatcher, value: String): Int = matcher.matchResultDefault(value)

/**
 * The match result or null when the value does not match.
 */
fun PatternMatcher.match(value: String): Int? = matchResult(value).takeIf { it > 0 }

/**
 * The part of an item weight that ranks it, without bit 30, which marks items kept at the end of a
 * list (inactive profiles, the full-text search entry).
 */
fun Int.match(): Int = this and 0x3FFFFFFF

/**
 * Every occurrence of every non-empty word, any case, paired with the word, ordered by start.
 */
fun String.rangesWithTextsOf(words: List<String>): List<Pair<String, TextRange>> {
    val result = mutableListOf<Pair<String, TextRange>>()
    // Empty words are dropped: indexOf("") matches at the same index forever, so the loop would
    // never end.
    words.filter { it.isNotEmpty() }.forEach { word ->
        var index = indexOf(word, ignoreCase = true)
        while (index >= 0) {
            result += word to TextRange(index, word.length)
            // The search resumes after the match, so one word never overlaps itself, e.g. "aa" in
            // "aaaa" gives starts 0 and 2.
            index = indexOf(word, index + word.length, ignoreCase = true)
        }
    }
    // sortedBy is stable, so ranges with equal starts keep the order of words.
    return result.sortedBy { it.second.start }
}

/**
 * Occurrences of the words as ordered ranges; overlapping occurrences are joined into one range.
 */
fun String.rangesOf(words: List<String>): List<TextRange> {
    val result = mutableListOf<TextRange>()
    rangesWithTextsOf(words).forEach { (_, range) ->
        val last = result.lastOrNull()
        // Touching ranges merge too, e.g. (0,3) and (3,2) give (0,5).
        if (last != null && range.start <= last.start + last.length) {
            // The larger end is kept, so a range inside the last one leaves it unchanged.
            val end = maxOf(last.start + last.length, range.start + range.length)
            result[result.size - 1] = TextRange(last.start, end - last.start)
        } else {
            result += range
        }
    }
    return result
}
