/*
 * Supplies default header options that subclasses override, plus a channel-record reference built
 * from the context. The reference is rebuilt from context.record and emitted only when the record
 * id changes. createPinnedMessageVm returns its property at once and fills it later from a UI
 * coroutine.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelRecord
import circlet.m2.channel.M2PinnedMessagesVm
import circlet.platform.api.Ref
import circlet.platform.client.uiRefResolver
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.Property
import runtime.reactive.Source
import runtime.reactive.awaitNotNull
import runtime.reactive.distinctUntilChanged
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.property.mapForNotNull

abstract class M2ContactHeaderStateExt(val context: M2ContactHeaderContext) {
    open val showMembersCounter: Boolean = false

    open val pinnedMessages: Property<M2PinnedMessagesVm?>? = null

    open val contactInfo: Property<M2ChannelContactInfo?> = mutableProperty(context.info)

    open val hasNotificationSettings = true
    open val unsubscribable = true
    open val unsubscribeWithConfirmation: Property<Boolean> = mutableProperty(false)
    open val hasChannelInfoPopup: Boolean = false

    /**
     * Each ref resolves against the client arena; comparing by id keeps record updates with the
     * same id from emitting a new ref.
     */
    val ref: Source<Ref<M2ChannelRecord>?> = context.mapForNotNull(context.record) {
        val arena = context.client.arena
        Ref<M2ChannelRecord>(it.id, it.arenaId, uiRefResolver(arena.lifetime, arena))
    }.distinctUntilChanged { it?.id }

    // Waits for the channel record, then fills the property with the pinned messages view model.
    fun createPinnedMessageVm(): Property<M2PinnedMessagesVm?> {
        val pinnedMessages = mutableProperty<M2PinnedMessagesVm?>(null)
        // Scoped to context.lifetime, so ending that lifetime cancels the wait.
        launch(context.lifetime, Ui) {
            // Null records map to null, so awaitNotNull suspends until a non-null record appears.
            val pinned = context.lifetime
                .map(context.record) {
                    it?.run {
                        val arena = context.client.arena
                        Ref<M2ChannelRecord>(id, arenaId, uiRefResolver(arena.lifetime, arena))
                    }
                }
                .awaitNotNull(context.lifetime)

            // Assigned once; later record changes do not replace this view model.
            pinnedMessages.value = M2PinnedMessagesVm(context.lifetime, context.client, pinned)
        }
        // Holds null until the coroutine has assigned the view model.
        return pinnedMessages
    }
}
