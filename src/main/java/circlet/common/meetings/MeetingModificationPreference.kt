/*
 * Who may modify a meeting; guestCanModify is true for every level except ORGANIZER.
 */
package circlet.common.meetings

import platform.common.OrderedEnum

enum class MeetingModificationPreference(
    override val orderNumber: Int,
    val guestCanModify: Boolean
) : OrderedEnum {
    ORGANIZER(0, false),
    PARTICIPANTS(1, true),
    EVERYONE(2, true);
}
