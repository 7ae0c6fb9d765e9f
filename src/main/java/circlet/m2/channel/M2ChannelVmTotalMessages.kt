/*
 * Gives the total message count property of a channel's message list.
 */
package circlet.m2.channel

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property

internal suspend fun Lifetimed.totalMessagesOf(channelVm: M2MessageListVm): Property<Int> = channelVm.totalMessages
