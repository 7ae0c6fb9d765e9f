/*
 * Pairs a coroutine receive channel of messages with an initial value delivered alongside it.
 */
package circlet.platform.api

import kotlinx.coroutines.channels.ReceiveChannel

data class InitializedChannel<MessageT : Any, InitialT>(
    val channel: ReceiveChannel<MessageT>,
    val initial: InitialT
)
