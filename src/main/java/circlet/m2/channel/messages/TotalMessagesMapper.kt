/*
 * Reads a channel record's total message count, giving 0 when the record is null; the lifetime is
 * unused.
 */
package circlet.m2.channel.messages

import circlet.client.api.M2ChannelRecord
import libraries.coroutines.extra.Lifetimed

private object TotalMessagesMapper : (Lifetimed, M2ChannelRecord?) -> Int {
    override fun invoke(lifetimed: Lifetimed, record: M2ChannelRecord?): Int =
        record?.totalMessages ?: 0
}
