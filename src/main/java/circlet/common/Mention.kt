/*
 * Finds mention tokens shaped @{id,clientView[,type[,serverView]]} in message text, and either
 * rewrites them or hands their parts to callbacks. Each public operation passes matches through
 * parse, which trims the fields, defaults a missing type to p and rejects any type other than p, t
 * and m; replace leaves rejected tokens unchanged.
 */
package circlet.common

object Mention {
    val HERE = PredefinedMention("here", "Notify every online member in this channel")
    val CHANNEL = PredefinedMention("channel", "Notify everyone in this channel")

    /**
     * Groups 1, 2, 4 and 6 hold the id, client view, one-letter type and server view; groups 3 and
     * 5 only wrap the optional parts.
     */
    private val MENTION_RE = Regex("@\\{([A-Za-z0-9]+),(.*?)(,([a-z])(,(.*?))?)?\\}")
    private val SUPPORTED_TYPES = listOf("p", "t", "m")

    fun has(text: String): Boolean = text.contains(MENTION_RE)

    fun plain(text: String): String = replace(text) { _, _, clientView, serverView, _ ->
        "@${serverView ?: clientView}"
    }

    fun plainWithRanges(text: String): Pair<String, List<IntRange>> {
        val ranges = mutableListOf<IntRange>()
        // number of characters removed so far by the replacements before the current mention
        var delta = 0
        val result = replace(text) { _, _, clientView, serverView, range ->
            val plainText = "@${serverView ?: clientView}"
            // For "hi @{a1,Bob}" the match is 3..11 and becomes "@Bob", so the stored range is
            // 3..7 and delta grows by 9 - 4 = 5.
            ranges.add(IntRange(range.first - delta, range.first - delta + plainText.length))
            delta += (range.last - range.first + 1 - plainText.length)
            plainText
        }
        return result to ranges
    }

    fun replace(
        text: String,
        f: (id: String, type: String, clientView: String, serverView: String?, range: IntRange) -> String
    ): String =
        text.replace(MENTION_RE) { match ->
            parse(match, f) ?: match.value
        }

    fun process(text: String, f: (id: String, type: String, clientView: String, serverView: String?, range: IntRange) -> Unit) {
        MENTION_RE.findAll(text).forEach { match ->
            parse(match, f)
        }
    }

    /**
     * Types other than p and t, such as m, are skipped here.
     */
    fun process(text: String, profile: (id: String, clientView: String, serverView: String?) -> Unit,
                team: (id: String, clientView: String) -> Unit) {

        process(text) { id, type, clientView, serverView, _ ->
            when (type) {
                "p" -> profile(id, clientView, serverView)
                "t" -> team(id, clientView)
            }
        }
    }

    private fun <T> parse(
        match: MatchResult,
        f: (id: String, type: String, clientView: String, serverView: String?, range: IntRange) -> T
    ): T? {

        val id = match.groupValues[1].trim()
        val clientView = match.groupValues[2].trim()
        val type = match.groupValues.getOrNull(4)?.let { it.ifBlank { null }?.trim() } ?: "p"
        val serverView = match.groupValues.getOrNull(6)?.let { it.ifBlank { null }?.trim() }
        return if (type in SUPPORTED_TYPES) f.invoke(id, type, clientView, serverView, match.range) else null
    }
}
