/*
 * Builds the chat sidebar's contact groups from the live groups arena. groups maps every arena
 * update through contactGroups, which sorts the records by order, takes the first as Home and
 * gives each other group a filter on its own types. Home's filter also gathers the types of the
 * other groups that duplicate into Home for unread messages or for unread mentions.
 */
@file:JvmName("ChatContactsGroupsVmKt")

package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactFilterByType
import circlet.client.api.chat.ChatContactsGroupDuplicateInHome
import circlet.client.api.chat.ChatContactsGroupRecord
import circlet.m2.GroupIcon
import circlet.m2.chatContactGroupsArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.recordsLive
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import libraries.priratia.logger
import runtime.reactive.Property
import runtime.reactive.property.map

val log: KLogger = KLoggers.logger("ChatContactsGroupsVm")

/**
 * The contacts groups of the chat sidebar, live from the groups arena. The first group by order is
 * Home: besides its own types it lists what the other groups duplicate into Home.
 */
class ContactGroupsVm(val lifetime: Lifetime, val client: KCircletClient) {
    suspend fun groups(lifetime: Lifetime): Property<Set<ContactGroup>> {
        val arena = chatContactGroupsArena(client, "ContactGroupsVm")
        // The whole set is rebuilt on each arena update, and the mapping lasts for the lifetime
        // passed in, not the class's own lifetime.
        return lifetime.map(arena.recordsLive<ChatContactsGroupRecord>(lifetime)) { contactGroups(it) }
    }
}

private fun contactGroups(records: List<ChatContactsGroupRecord>): Set<ContactGroup> {
    val sorted = records.sortedBy { it.order }
    // No records gives an empty set, with no Home group at all.
    val home = sorted.firstOrNull() ?: return emptySet()
    // A group whose filter is not by type gets an empty type set.
    val other = sorted.drop(1).mapTo(LinkedHashSet()) { it.toContactGroup(createTypesFilter(it.types())) }
    // Home comes first in the ordered set, then the others by order; records with orders 3, 1 and
    // 2 make the one with order 1 Home.
    return linkedSetOf(home.toContactGroup(createHomeFilter(home.types(), other))) + other
}

/**
 * Null unless the filter is by type; repeated types collapse into one.
 */
private fun ChatContactsGroupRecord.types(): Set<String>? = (filter as? ChatContactFilterByType)?.types?.toSet()

private fun ChatContactsGroupRecord.toContactGroup(filter: ContactFilter): ContactGroup {
    // A known font icon name shows as that icon, any other text as itself.
    val groupIcon = CircletFontIconTypeface.icon(icon)?.let { GroupIcon.FontIcon(it) } ?: GroupIcon.Text(icon)
    return ContactGroup(id, name, groupIcon, order, hidden ?: false, filter, duplicateInHome)
}

private fun createTypesFilter(types: Set<String>?): ContactTypesFilter {
    return ContactTypesFilter(types ?: emptySet())
}

private fun createHomeFilter(homeTypes: Set<String>?, other: Set<ContactGroup>): ContactHomeFilter {
    // The cast holds because createTypesFilter built the filter of every group in other. With A
    // {x, y} on UnreadMessages and B {y} on UnreadMentions, unread is {x, y} and mentions is {y}.
    val showUnreadTypes =
        other.filter { it.duplicateInHome == ChatContactsGroupDuplicateInHome.UnreadMessages }.flatMapTo(LinkedHashSet()) {
            (it.filter as ContactTypesFilter).types
        }

    val showMentionsTypes =
        other.filter { it.duplicateInHome == ChatContactsGroupDuplicateInHome.UnreadMentions }.flatMapTo(LinkedHashSet()) {
            (it.filter as ContactTypesFilter).types
        }

    return ContactHomeFilter(homeTypes ?: emptySet(), showUnreadTypes, showMentionsTypes)
}
