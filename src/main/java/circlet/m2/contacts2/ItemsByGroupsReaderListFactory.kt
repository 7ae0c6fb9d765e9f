/*
 * Supplies new reader lists for one contact group, pairing its id and filter with view-model
 * settings.
 */
package circlet.m2.contacts2

class ItemsByGroupsReaderListFactory(
    private val group: ContactGroup,
    private val vm: ContactListVm,
) : () -> ChannelReaderList {
    /**
     * Each call constructs a new list, so nothing is cached between calls.
     */
    override fun invoke(): ChannelReaderList =
        ChannelReaderList(
            vm.lifetime,
            vm.client,
            vm.arenaCache,
            vm.drafts,
            group.id,
            group.filter,
            vm.pinnedComparator,
            vm.batchSize,
            vm.openedContact)
}
