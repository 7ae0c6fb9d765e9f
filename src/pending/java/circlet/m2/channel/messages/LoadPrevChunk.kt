/*
 * Loads a limit-sized history chunk from the given time in the Prev direction.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChatHistoryRange
import circlet.client.api.LoadDirection
import circlet.platform.api.KDateTime

internal suspend fun M2ChannelMessagesVm.loadPrevChunk(from: KDateTime?): ChatHistoryRange =
    m2.load2(channelId, from, limit, LoadDirection.Prev)
