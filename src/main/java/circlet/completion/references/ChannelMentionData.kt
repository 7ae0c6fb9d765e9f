/*
 * Models a channel mention whose text is an escaped markdown link once completed, or just the
 * prefixed name otherwise.
 */
package circlet.completion.references

import circlet.common.mentions.MentionData
import circlet.common.mentions.href
import runtime.routing.Location

class ChannelMentionData(
    channelNameWithPrefix: String,
    completed: Boolean,
    location: Location,
) : MentionData(
    channelNameWithPrefix,
    when {
        /**
         * The doubled backslash yields a literal backslash, so the link text reads [\#name].
         */
        completed -> "[\\$channelNameWithPrefix](${location.url})"
        else -> channelNameWithPrefix
    },
    location,
) {
    override fun md(hostUrl: String?): String = "[\\$clientView](${location.href(hostUrl)})"
}
