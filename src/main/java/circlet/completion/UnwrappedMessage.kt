package circlet.completion

/**
 * Text as the user edits it, with the ranges that completed items (mentions, channel references)
 * take in it.
 */
data class UnwrappedMessage(val clientView: String, val completions: List<IntRange> = emptyList())
