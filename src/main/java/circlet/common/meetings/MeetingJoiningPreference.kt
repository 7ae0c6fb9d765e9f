/*
 * Two joining options, nobody or everyone, each with an order number.
 */
package circlet.common.meetings

import platform.common.OrderedEnum

enum class MeetingJoiningPreference(override val orderNumber: Int) : OrderedEnum {
    NOBODY(0),
    EVERYONE(1)
}
