/*
 * Predicate that matches only the channel item whose id equals the captured message's id.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChannelItemRecord

private class JumpToDatePredicate(private val message: ChannelItemRecord) : (ChannelItemRecord) -> Boolean {
    override fun invoke(it: ChannelItemRecord): Boolean =
        it.id == message.id
}
