/*
 * Holds the scroll mode of one chat view as an observable property, and names its debug logger
 * after the given key. setMode always stores the new mode. It logs, and remembers the reason, only
 * when the reason or the mode differs from the last logged call. With a provider, the first
 * handleInitialMessages call asks the provider for a starting mode. A null answer keeps the
 * current mode, and later calls do nothing.
 */
package circlet.m2.channel

import circlet.client.api.chat.ChatContactRecord
import circlet.m2.M2MessageVm
import circlet.m2.M2MessagesVm
import libraries.priratia.KLoggers
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.mutableProperty

class ChatScrollableController(
    mode: ChatScrollableMode, key: String, private val provider: M2MessageListProvider? = null
) {
    private val controllerLogger = KLoggers.logger("chat/ScrollControllerTrace/$key")
    private val _mode: MutableProperty<ChatScrollableMode> = mutableProperty(mode)
    private var previousReason: String? = null
    var ignoreScrollEvent: Boolean = false

    /**
     * The value is in milliseconds: 5 * 60 * 1000 = 300000, which is five minutes.
     */
    var scrollResetDelay: Int = 5 * 60 * 1000

    val mode: Property<ChatScrollableMode>
        get() = _mode

    val lastVisibleMessage = mutableProperty<M2MessageVm?>(null)

    private var doOnce = true
    fun handleInitialMessages(mvm: M2MessagesVm) {
        if (doOnce && provider != null) {
            doOnce = false
            val mode = provider.getScrollableMode(mvm)
            if (mode != null) {
                setMode(mode, "Handling initial scroll mode from message list provider")
            }
        }
    }

    fun setMode(mode: ChatScrollableMode, reason: String) {
        // For example, calling setMode(ScrollToBottom, "x") twice in a row logs only the first
        // call.
        if (reason != previousReason || _mode.value != mode) {
            previousReason = reason
            if (controllerLogger.isDebugEnabled) {
                controllerLogger.debug("$reason: ${this.mode.value} -> $mode")
            }
        }
        _mode.value = mode
    }

    constructor(mode: ChatScrollableMode, contact: ChatContactRecord) : this(mode, contact.key)
    /**
     * A controller built with a provider starts at ScrollToBottom until handleInitialMessages
     * applies the provider's mode.
     */
    constructor(provider: M2MessageListProvider, contact: ChatContactRecord) : this(
        ChatScrollableMode.ScrollToBottom,
        contact.key,
        provider
    )
}
