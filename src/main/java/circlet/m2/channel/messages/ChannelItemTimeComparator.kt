/*
 * Orders channel items by ascending time through compareValues, which sorts any null time first.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChannelItemRecord

class ChannelItemTimeComparator : Comparator<ChannelItemRecord> {
    override fun compare(a: ChannelItemRecord, b: ChannelItemRecord): Int =
        compareValues(a.time, b.time)
}
