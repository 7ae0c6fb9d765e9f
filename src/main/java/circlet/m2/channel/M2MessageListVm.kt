/*
 * Defines the contract for the view model of one chat channel's message list. The view model is
 * itself a property that holds the current list. It also exposes properties for the contact, the
 * optional channel record, the loading state and the message total. Callers change messages
 * through modifications and move the loaded window with the jump, load and reload calls, most of
 * which suspend.
 */
package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatModification
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MessagesRangePosition
import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.JodaDate
import runtime.reactive.Property

interface M2MessageListVm : Property<M2MessageList> {
    val contact: Property<ChatContactRecord>
    /**
     * This is nullable, so the channel record may be missing even though the contact property is
     * never null.
     */
    val channel: Property<M2ChannelRecord?>
    val loading: Property<LoadingState?>
    val totalMessages: Property<Int>

    fun applyModification(modification: ChatModification, applyOnServer: Boolean = true)
    fun retrySend(clientId: String)
    /**
     * The callback gets the id of the message found (null when none is) before the list signals its
     * new contents.
     */
    suspend fun jumpToDate(messageDate: JodaDate, beforeSignalFired: (String?) -> Unit)
    suspend fun jumpTo(
            messagePredicate: (ChannelItemRecord) -> Boolean,
            messageRangePosition: MessagesRangePosition,
            beforeSignalFired: (String?) -> Unit
    )

    suspend fun jumpToLatest()
    suspend fun loadPrev()
    suspend fun loadNext()
    suspend fun reload()
    suspend fun resetLimit()
    fun highlight(messageId: String?)
    suspend fun calmDown()
}
