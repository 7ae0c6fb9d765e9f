package circlet.m2.contacts2

import libraries.coroutines.extra.Lifetimed

// Rebuilds the pinned comparator when the ordered contact types change
// and maps each group id to its cached reader list.
internal class ItemsByGroupsMapper(
    private val vm: ContactListVm,
) : (Lifetimed, Set<ContactGroup>) -> Map<String, ChannelReaderList> {
    override fun invoke(groupsLt: Lifetimed, groups: Set<ContactGroup>): Map<String, ChannelReaderList> {
        val newOrderedTypes = groups.orderedTypes()
        // The comparator is rebuilt only when the flattened type list differs, so reordering
        // groups that yields the same types keeps the existing comparator.
        if (newOrderedTypes != vm.orderedTypes) {
            vm.orderedTypes = newOrderedTypes
            vm.pinnedComparator = TypesComparator(vm.orderedTypes, vm.client, vm.me.value.id)
        }

        // Reader lists are taken from the cache per group id, so a group seen before reuses its
        // list instead of creating a new one.
        val result = groups.associateBy({ it.id }) { group ->
            vm.readerListCache.getOrPut(group.id, GroupFilterChanged(group), ItemsByGroupsReaderListFactory(group, vm))
        }
        return result
    }
}
