@file:JvmName("ChatContactsGroupsVmKt")

package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactsGroupDuplicateInHome
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import libraries.priratia.logger

val log: KLogger = KLoggers.logger("ChatContactsGroupsVm")

private fun createTypesFilter(types: Set<String>?): ContactTypesFilter {
    return ContactTypesFilter(types ?: emptySet())
}

private fun createHomeFilter(homeTypes: Set<String>?, other: Set<ContactGroup>): ContactHomeFilter {
    // Every group in other must use a ContactTypesFilter, or the cast throws ClassCastException.
    val showUnreadTypes =
        other.filter { it.duplicateInHome == ChatContactsGroupDuplicateInHome.UnreadMessages }.flatMapTo(LinkedHashSet()) {
            (it.filter as ContactTypesFilter).types
        }

    val showMentionsTypes =
        other.filter { it.duplicateInHome == ChatContactsGroupDuplicateInHome.UnreadMentions }.flatMapTo(LinkedHashSet()) {
            (it.filter as ContactTypesFilter).types
        }

    // A null homeTypes yields an empty set; LinkedHashSet keeps the group order of the collected
    // types and drops duplicates.
    return ContactHomeFilter(homeTypes ?: emptySet(), showUnreadTypes, showMentionsTypes)
}
