/*
 * Keeps the chat contact list's state. The collapse and label settings come from the chat settings
 * record, and the contact groups come from ContactGroupsVm. Both are mirrored into mutable
 * properties. Each change of groups goes through ItemsByGroupsMapper into itemsByGroups; the
 * mapper rewrites orderedTypes and pinnedComparator and reuses reader lists from readerListCache.
 * The pin method serializes calls and updates the local arena before calling the server.
 */
package circlet.m2.contacts2

import circlet.client.api.CollapseContacts
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatSettingsArena
import circlet.client.api.chat.ChatSettingsRecord
import circlet.client.api.impl.m2
import circlet.m2.channel.M2DraftsVm
import circlet.m2.chatContactsArena
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.propertyFetch
import circlet.platform.client.resolve
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.Property
import runtime.reactive.mapTo
import runtime.reactive.mutableProperty
import runtime.reactive.property
import runtime.reactive.property.map
import runtime.ui

/**
 * True when the pinned contacts are collapsed, alone or with all the others.
 */
fun CollapseContacts.pinned(): Boolean = this != CollapseContacts.None

/**
 * Drops hidden groups and sorts the rest by ascending order. sortedBy is stable, so equal orders
 * keep the set's iteration order.
 */
fun Set<ContactGroup>.sorted(): List<ContactGroup> {
    return filter { !it.hidden }.sortedBy { it.order }
}

/**
 * Hidden groups are included here. Groups whose filter is not a ContactTypesFilter add nothing.
 * For example, a group with order 1 and types [c] and a group with order 2 and types [b, a] give
 * [c, a, b].
 */
fun Collection<ContactGroup>.orderedTypes(): List<String> =
    this
        .sortedBy { it.order }
        .flatMap { (it.filter as? ContactTypesFilter)?.types?.sorted() ?: listOf() }

class ContactListVm(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val me: Property<TD_MemberProfile>,
    val preferredLanguage: String?,
    val drafts: M2DraftsVm?,
    val openedContact: Property<ContactState> = property(ContactState.empty())
) : Lifetimed {

    val groupsVm = ContactGroupsVm(lifetime, client)
    val groups = mutableProperty(emptySet<ContactGroup>())
    val collapseContacts = mutableProperty(CollapseContacts.None)
    val collapsePinned = map(collapseContacts) { it.pinned() }
    val hideLabels = mutableProperty(false)

    init {
        launch(lifetime, ui) {
            val settings = Ref<ChatSettingsRecord>("0", ChatSettingsArena.prefix, client.arena).propertyFetch()
            mapTo(settings, collapseContacts) {
                // collapseAll is nullable and wins only when exactly true; otherwise
                // collapsePinned chooses between Pinned and None.
                when {
                    (it.collapseAll == true) -> CollapseContacts.All
                    (it.collapsePinned) -> CollapseContacts.Pinned
                    else -> CollapseContacts.None
                }
            }
            mapTo(settings, hideLabels, { it.hideTabLabels })
        }

        launch(lifetime, ui) {
            val fetchedGroups = groupsVm.groups(lifetime)
            mapTo(fetchedGroups, groups, { it })
        }
    }

    val batchSize = if (client.clientType.mobile) 15 else 30
    val readerListCache = ReaderListCache()
    val arenaCache = ChatContactsArenaCache(lifetime, client)
    var orderedTypes: List<String> = emptyList()
    /**
     * Reads me.value when the object is built. ItemsByGroupsMapper replaces this comparator
     * whenever the group types change.
     */
    var pinnedComparator: TypesComparator = TypesComparator(emptyList(), client, me.value.id)

    val itemsByGroups = map(groups, ItemsByGroupsMapper(this))

    /**
     * Toggles the pinned flag. The channel record is ensured and resolved first, so the local
     * update and the API call both use the channel's id.
     */
    suspend fun pin(contact: ChatContactRecord) {
        lock.withLock {
            val pinned = !contact.pinned
            val ref = contact.ensureChannelRecord(client)
            val channel = ref.resolve()
            val withChannel = contact.copy(id = channel.id)
            val arena = chatContactsArena(client, "pin")
            // Show the new pin state locally before the server confirms it
            arena.unsafeApplyOptimisticUpdate(mutableListOf(withChannel.copy(pinned = pinned)))
            val m2Api = client.api.m2()
            m2Api.pin(withChannel.id, pinned)
        }
    }

    /**
     * Held for the whole of pin, so concurrent pins run one at a time and keep their local and
     * server changes in the same order.
     */
    private val lock = Mutex()

}
