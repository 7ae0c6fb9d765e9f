/*
 * Gives the loading state property of a channel's message list.
 */
package circlet.m2.channel

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property

internal suspend fun Lifetimed.loadingOf(channelVm: M2MessageListVm): Property<LoadingState?> = channelVm.loading
