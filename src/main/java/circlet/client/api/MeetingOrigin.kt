/*
 * Where a meeting came from, each value carrying a fixed orderNumber for ordering.
 */
package circlet.client.api

import platform.common.OrderedEnum

enum class MeetingOrigin(override val orderNumber: Int) : OrderedEnum {

    User(0),
    GoogleCalendar(1);
}
