/*
 * Checks that a daily recurring event starting at midnight yields exactly one instance, at
 * midnight, when the requested period is the single day after its start.
 */
package circlet.common.calendar

import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.clientTimeZone
import kotlin.test.Test
import kotlin.test.assertEquals

class SpecInstancesTest {
    @Test
    fun `a daily event at midnight has one instance on a single requested day`() {
        // The start, the end and the spec all use the client's time zone.
        val zone = clientTimeZone
        val daily = CalendarEventSpec(
            aDateTime(2026, 3, 1, 0, 0, zone), aDateTime(2026, 3, 1, 0, 30, zone),
            RecurrenceRule(RecurrenceRuleFreq.Daily(1), RecurrenceRuleEnds.Never()), false, zone
        )
        // The same date is given as both bounds, and exactly one instance comes back for it.
        val instances = daily.instancesForPeriod(aDate(2026, 3, 2), aDate(2026, 3, 2))
        assertEquals(listOf(aDateTime(2026, 3, 2, 0, 0, zone)), instances.map { it.start })
    }
}
