/*
 * Fetches the chat history range around the given position in this channel, limited by the view
 * model's limit.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChatHistoryRange
import circlet.client.api.MessagesRangePosition

suspend fun M2ChannelMessagesVm.jumpToRange(messageRangePosition: MessagesRangePosition): ChatHistoryRange {
    return m2.range2(channelId, messageRangePosition, limit)
}
