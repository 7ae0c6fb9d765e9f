/*
 * Scans the item's text with Mention.process and reports true if any mention carries the given id.
 */
package circlet.completion.mentions

import circlet.client.api.ChannelItemRecord
import circlet.common.Mention

fun ChannelItemRecord.isMentionedMe(me: String): Boolean {
    var isMentioned = false
    Mention.process(text) { id, _, _, _, _ -> if (id == me) isMentioned = true }
    return isMentioned
}
