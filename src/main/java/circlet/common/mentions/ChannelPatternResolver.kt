package circlet.common.mentions

/**
 * Mentions of channels by name: "#name", with a name as channel names are made (a letter, then
 * letters, digits, '_' or '-').
 */
interface ChannelPatternResolver : MentionsPatternResolver {
    override val pattern: Regex
        get() = CHANNEL_RE

    companion object {
        /**
         * The lookbehind keeps "##name" and "a#name" from matching.
         */
        private val CHANNEL_RE = Regex("(?<![\\w#])#[A-Za-z][A-Za-z0-9_-]*")
    }
}
