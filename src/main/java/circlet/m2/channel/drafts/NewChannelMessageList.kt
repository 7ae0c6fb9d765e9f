/*
 * Function object that returns its Boolean argument unchanged.
 */
package circlet.m2.channel.drafts

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatModification
import circlet.client.api.DeleteMessage
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MessagesRangePosition
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.channel.LoadingState
import circlet.m2.channel.M2MessageList
import circlet.m2.channel.M2MessageListVm
import circlet.m2.channel.apply
import circlet.m2.channel.comparator
import circlet.m2.contacts.drafts.NewChannelContact
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
import circlet.platform.api.toDate
import circlet.platform.client.KCircletClient
import circlet.platform.client.modifications.ModificationsListPersistence
import libraries.coroutines.extra.Lifetime
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.property
import runtime.reactive.property.map

class NewChannelMessageList(
    lifetime: Lifetime,
    private val me: Ref<TD_MemberProfile>,
    private val persistence: ModificationsListPersistence<ChatModification>?,
    private val channelContact: NewChannelContact,
    private val client: KCircletClient,
) : M2MessageListVm {

    /**
     * Current record per message; deletes remove the entry rather than storing a tombstone.
     */
    private val records: MutableMap<String, ChannelItemRecord> = mutableMapOf()
    val modifications = mutableListOf<ChatModification>()

    init {
        val persisted = persistence?.restore()
        // With no persistence or nothing restored, replay starts from an empty list.
        modifications += (persisted)?.map { it.entry } ?: emptyList()

        // restored records are keyed by client id
        for (it in modifications) {
            val existingRecord = records[it.clientId()]
            // A null result means the modification produced nothing, so the map is left untouched.
            val newRecord = it.apply(existingRecord, LOCAL_ARENA_ID, me)
            if (newRecord != null) {
                if (it is DeleteMessage) {
                    records.remove(it.clientId())
                } else {
                    records.set(it.clientId(), newRecord)
                }
            }
        }
    }

    /**
     * Declared after the init block on purpose, since Kotlin runs initializers in order and the
     * initial list must already contain the replayed records.
     */
    private val prop = mutableProperty(
        M2MessageList(
            records.values.sortedWith(comparator(emptySet())),
            false,
            false,
            true
        )
    )

    override val value: M2MessageList get() = prop.value
    override val loading: MutableProperty<LoadingState?> = mutableProperty(null)

    /**
     * Recomputed whenever prop is reassigned; for example, three stored records give 3.
     */
    override val totalMessages: Property<Int> =
        lifetime.map(prop) {
            it.values.size
        }
    /**
     * Never set; an unsent draft exposes no channel record.
     */
    override val channel: Property<M2ChannelRecord?> = property(null)
    /**
     * A new property is built on each read from the contact's current value.
     */
    override val contact: Property<ChatContactRecord>
        get() = property(channelContact.contact)

    override suspend fun resetLimit() {

    }

    override fun applyModification(modification: ChatModification, applyOnServer: Boolean) {
        val localArenaId = LOCAL_ARENA_ID

        val existingRecord = records[modification.clientId()]
        val newRecord = modification.apply(existingRecord, localArenaId, me)

        // The modification is only logged and persisted when it yields a record, so a later
        // restore replays just the changes that took effect.
        if (newRecord != null) {
            modifications.add(modification)
            persistence?.add(modification)

            if (modification is DeleteMessage) {
                records.remove(newRecord.id)
            } else {
                records[newRecord.id] = newRecord
            }
            // The whole list is re-sorted on every change. The contact is cleared when the last
            // message goes, and otherwise receives the new sorted values.
            prop.value = prop.value.copy(values = records.values.sortedWith(comparator(emptySet())).also { values ->
                channelContact.apply {
                    if (values.isEmpty()) clear() else update(values)
                }
            })

        } else {
            log.warn("Skipping modification: ${modification::class.simpleName}")
        }
    }

    override fun retrySend(clientId: String) {

    }

    override suspend fun calmDown() {

    }

    override fun forEach(
        lifetime: Lifetime,
        sink: (M2MessageList) -> Unit
    ) = prop.forEach(lifetime, sink)

    override suspend fun jumpToDate(messageDate: JodaDate, beforeSignalFired: (String?) -> Unit) {
        // Picks the first message, in list order, created on or after the given date. If there is
        // none, nothing happens and the callback is not invoked.
        val messageId = prop.value.values.firstOrNull { it.created.aDateTime.toDate() >= messageDate }?.id
        if (messageId != null) {
            jumpTo({ it.id == messageId }, MessagesRangePosition.MessageLink(messageId), beforeSignalFired)
        }
    }

    override suspend fun jumpTo(
        messagePredicate: (ChannelItemRecord) -> Boolean,
        messageRangePosition: MessagesRangePosition,
        beforeSignalFired: (String?) -> Unit
    ) {
        // The range position is unused; the callback gets the first match's id, or null when
        // nothing matches.
        val message = prop.value.values.firstOrNull(messagePredicate)
        beforeSignalFired(message?.id)
    }

    override suspend fun jumpToLatest() {

    }

    override suspend fun loadPrev() {

    }

    override suspend fun loadNext() {

    }

    override suspend fun reload() {

    }

    override fun highlight(messageId: String?) {

    }

    companion object {
        /**
         * Fixed arena id passed to every apply call for these local records.
         */
        private const val LOCAL_ARENA_ID = "NO_ARENA"
    }
}
