/*
 * Possible answers to an event invitation, each with an ordering number.
 */
package circlet.common.meetings

import platform.common.OrderedEnum

enum class EventParticipationStatus(override val orderNumber: Int) : OrderedEnum {
    GOING(0),
    NOT_GOING(1),
    NOT_SURE(2),
    WAITING_FOR_RESPONSE(3);
}
