package circlet.common.calendar

import circlet.platform.api.Weekday
import circlet.platform.api.aDate
import kotlin.test.Test
import kotlin.test.assertEquals

class RegularEventCounterTest {
    @Test
    fun `a monthly last-weekday event moved months ahead stops at the occurrence due in the target month`() {
        // Last Friday of each month, from Friday 27 February 2026; the last Friday of May 2026 is the 29th.
        val counter = RegularEventCounter(RecurrenceRuleFreq.MonthlyOnLastWeekday(Weekday.FRIDAY, 1), aDate(2026, 2, 27))
        // It steps past the last Fridays of March and April and stops at the first one after 28
        // May.
        counter.toNextEventAfterDate(aDate(2026, 5, 28))
        assertEquals(aDate(2026, 5, 29), counter.currentDate)
    }
}
