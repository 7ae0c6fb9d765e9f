/*
 * Checks that the conflict search between two recurring events in different time zones finds a
 * clash on a date after the last time zone transition before the series end.
 */
package circlet.common.calendar

import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.aTimeZone
import circlet.platform.api.millis
import kotlin.test.Test
import kotlin.test.assertEquals

class EventCalculationsTest {
    @Test
    fun `a conflict after the last timezone transitions before the series end is found`() {
        val berlin = "Europe/Berlin".aTimeZone
        val newYork = "America/New_York".aTimeZone
        // Once a year on 15 December, 10:00-11:00 in Berlin, last held on 15 December 2026.
        val planned = CalendarEventSpec(
            aDateTime(2025, 12, 15, 10, 0, berlin), aDateTime(2025, 12, 15, 11, 0, berlin),
            RecurrenceRule(RecurrenceRuleFreq.Yearly(1), RecurrenceRuleEnds.OnDate(aDate(2027, 1, 31))), false, berlin
        )
        // Every day 04:00-05:00 in New York, which is 10:00-11:00 in Berlin in December.
        val checked = CalendarEventSpec(
            aDateTime(2026, 1, 5, 4, 0, newYork), aDateTime(2026, 1, 5, 5, 0, newYork),
            RecurrenceRule(RecurrenceRuleFreq.Daily(1), RecurrenceRuleEnds.OnDate(aDate(2027, 1, 31))), false, newYork
        )

        // Both events are passed with empty lists as their other arguments, so only the two specs
        // decide the result.
        val conflicts = EventCalculations().findConflictsBetweenRecurringEvents(planned, emptyList(), checked, emptyList())

        // Only one conflict is expected, on 15 December 2026 at 04:00 New York time. On 15
        // December 2025 the daily series has not started yet, since it begins on 5 January 2026.
        // The yearly series has no later date before its end on 31 January 2027.
        assertEquals(listOf(aDateTime(2026, 12, 15, 4, 0, newYork).millis), conflicts.map { it.startTime.millis })
    }
}
