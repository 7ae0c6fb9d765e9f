/*
 * Predicate matching channel items whose id equals the message id fixed at construction.
 */
package circlet.m2.channel

import circlet.client.api.ChannelItemRecord

private class MessageIdMatches(private val messageId: String) : (ChannelItemRecord) -> Boolean {
    override fun invoke(it: ChannelItemRecord): Boolean {
        return it.id == messageId
    }
}
