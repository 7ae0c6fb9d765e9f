package circlet.m2.channel

import circlet.client.api.chat.ChatContactRecord
import circlet.m2.contacts.drafts.NewChannelContact
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.client.ArenaManager
import circlet.platform.client.resolveOrNull
import libraries.coroutines.extra.Lifetime
import libraries.priratia.KLoggers
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.whenTrue

private val log = KLoggers.logger("ChannelVmBuilder")

// Tracks the record behind this ref: updated from arena updates and resolved once the arena is ready
internal suspend fun <T : ARecord> Ref<T>.localProperty(
    lifetime: Lifetime,
    arena: ArenaManager,
    trace: String
): Property<T?> {
    // Starts as null until an arena update with a matching id arrives or the arena becomes ready.
    val result = mutableProperty<T?>(null)
    val clientArena = arena.lookupArena(arenaId, trace = trace)
    clientArena.updates.forEach(lifetime) {
        // Arena updates cover every record in the arena, so only the one with this ref's id is
        // kept.
        if (it.id == this@localProperty.id) {
            @Suppress("UNCHECKED_CAST")
            result.value = it as T
        }
    }

    // Resolves again on each ready transition, so a later resolve overwrites any value set from
    // updates.
    clientArena.ready.whenTrue(lifetime) {
        result.value = resolveOrNull()
    }

    return result
}

/**
 * Builds the view model of one channel: of an existing channel, of a draft channel not created
 * yet, or of a channel opened at a linked message.
 */
interface ChannelVmBuilder {
    suspend fun createDraftVM(contact: ChatContactRecord): M2ChannelVm
    suspend fun createDraftVM(contact: NewChannelContact): M2ChannelVm
    suspend fun createChannelVM(contact: ChatContactRecord): M2ChannelVm
    suspend fun createMessageLinkVM(contact: ChatContactRecord, messageId: String): M2ChannelVm
}
