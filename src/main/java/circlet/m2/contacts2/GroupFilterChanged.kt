/*
 * Reports true when an existing reader list's filter no longer equals this group's current filter.
 */
package circlet.m2.contacts2

class GroupFilterChanged(
    private val group: ContactGroup
) : (ChannelReaderList) -> Boolean {

    override fun invoke(existing: ChannelReaderList): Boolean =
        (existing.groupFilter != group.filter)
}
