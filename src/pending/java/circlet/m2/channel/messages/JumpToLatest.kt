/*
 * Loads the newest messages from the server at the mode's initial size and attaches the current
 * failed ids.
 */
package circlet.m2.channel.messages

import circlet.m2.channel.LatestMessagesProvider
import circlet.m2.channel.M2MessageList

internal suspend fun M2ChannelMessagesVm.jumpToLatest(): M2MessageList =
    LatestMessagesProvider.loadFromServer(channelId, m2, mode.initialListSize).copy(failed = failedIds.value)
