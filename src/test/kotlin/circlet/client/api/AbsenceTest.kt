/*
 * Checks how AbsenceRecord's active and outdated flags treat the first and last days of an
 * absence, relative to today.
 */
package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.plusDays
import circlet.platform.api.today
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class AbsenceTest {
    /**
     * Builds a record in which only the since and till dates vary.
     */
    private fun absence(since: JodaDate, till: JodaDate) =
        AbsenceRecord("a1", false, Ref("m1", "profiles"), "icon", null, null, since, till, null, false, null, null)

    @Test
    fun activeAndOutdatedOnBoundaryDays() {
        // Both boundary days count as active, so an absence that starts today or ends today is not
        // yet outdated.
        val startsToday = absence(today, today.plusDays(2))
        assertTrue(startsToday.active)
        assertFalse(startsToday.outdated)

        val endsToday = absence(today.plusDays(-2), today)
        assertTrue(endsToday.active)
        assertFalse(endsToday.outdated)

        // From the day after the end, the absence is outdated and no longer active.
        val endedYesterday = absence(today.plusDays(-2), today.plusDays(-1))
        assertFalse(endedYesterday.active)
        assertTrue(endedYesterday.outdated)
    }
}
