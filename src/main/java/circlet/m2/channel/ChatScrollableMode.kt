package circlet.m2.channel

import circlet.common.m2.MessagePosition
import runtime.ios.IosApi

sealed class ChatScrollableMode {
    @IosApi
    object Top : ChatScrollableMode()

    data class Anchor(
        val messageId: String,
        val offset: Double,
    )

    data class KeepPosition(val anchor: Anchor?) : ChatScrollableMode() {
        override fun toString(): String = "KeepPosition(${anchor?.let { "${it.messageId}: ${it.offset}" }})"
    }

    object ScrollToBottom : ChatScrollableMode() {
        override fun toString(): String = "ScrollToBottom"
    }

    class FocusMessage(
        val messageId: String,
        val pos: MessagePosition = MessagePosition.Middle,
        val unread: Boolean = false,
        val smooth: Boolean = false,
    ) : ChatScrollableMode() {
        override fun toString(): String = "FocusMessage{$pos, messageId=$messageId, smooth=$smooth}"
    }

}
