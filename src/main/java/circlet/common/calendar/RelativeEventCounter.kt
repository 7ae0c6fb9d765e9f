/*
 * Wraps a RegularEventCounter, reporting its dates and weekdays moved by relativity.dateShift days
 * while stepping is delegated unchanged.
 */
package circlet.common.calendar

import circlet.platform.api.JodaDate
import circlet.platform.api.Weekday
import circlet.platform.api.plusDays
import circlet.platform.api.weekday

class RelativeEventCounter(val original: RegularEventCounter, override val relativity: RelativeDate) : EventCounter {

    override fun toNextEvent() {
        original.toNextEvent()
    }

    override fun toNextEventAfterDate(targetDate: JodaDate) {
        // The target moves the opposite way: with Next, events on or after Tuesday come from
        // occurrences on or after Monday.
        original.toNextEventAfterDate(targetDate.plusDays(-1 * relativity.dateShift))
    }

    override val currentDate: JodaDate
        get() = original.date.plusDays(relativity.dateShift)

    override val weekdays: List<Weekday>
        get() = original.weekdays.map {
            (it.orderNumber + relativity.dateShift).weekday()
        }

    override val frequency: RecurrenceRuleFreq
        get() = original.frequency
}
