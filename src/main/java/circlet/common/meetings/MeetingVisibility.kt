package circlet.common.meetings

import platform.common.OrderedEnum

/**
 * guestsCanSeeOthers is true for every entry as listed.
 */
enum class MeetingVisibility(
    override val orderNumber: Int,
    val guestsCanSeeOthers: Boolean
) : OrderedEnum {
    PARTICIPANTS(0, true),
    EVERYONE(1, true);
}
