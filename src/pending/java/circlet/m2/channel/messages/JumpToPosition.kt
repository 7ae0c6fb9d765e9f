/*
 * Loads a message list around a requested position: the kind of position picks an anchor provider,
 * which then fetches from the server using the view model's limit.
 */
package circlet.m2.channel.messages

import circlet.client.api.MessagesRangePosition
import circlet.m2.channel.FirstOnDate
import circlet.m2.channel.FirstUnreadAnchor
import circlet.m2.channel.M2MessageList
import circlet.m2.channel.M2MessageListProvider
import circlet.m2.channel.MessageLinkAnchor

internal suspend fun M2ChannelMessagesVm.jumpToPosition(position: MessagesRangePosition): M2MessageList {
    // Each position kind maps to its own anchor, built from that position's fields such as read
    // time, message id or date.
    val provider: M2MessageListProvider = when (position) {
        is MessagesRangePosition.FirstUnread -> FirstUnreadAnchor(position.readTime, position.subscribed)
        is MessagesRangePosition.MessageLink -> MessageLinkAnchor(position.id)
        is MessagesRangePosition.FirstOnDate -> FirstOnDate(position.date)
    }

    // The returned list carries the current failed ids in place of the provider's value.
    return provider.loadFromServer(channelId, m2, limit).copy(failed = failedIds.value)
}
