/*
 * Checks TD_Membership.activeOrFuture for open, future, past and archived memberships.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.aNow
import circlet.platform.api.plusDays
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class TeamDirectoryTest {
    /**
     * Only the since, till and archived arguments vary between cases.
     */
    private fun membership(since: JodaDateTime?, till: JodaDateTime?, archived: Boolean = false) = TD_Membership(
        "m", null, Ref("t", TeamArena.prefix), Ref("r", RoleArena.prefix), false, null, null, null,
        since, till, false, archived, null, null, null
    )

    @Test
    fun membershipIsActiveOrFutureUntilItEndsOrIsArchived() {
        assertTrue(membership(null, null).activeOrFuture())
        // A start three days ahead still counts, as a future membership.
        assertTrue(membership(aNow.plusDays(3), null).activeOrFuture())
        // An end one day ago makes the membership neither active nor future.
        assertFalse(membership(aNow.plusDays(-3), aNow.plusDays(-1)).activeOrFuture())
        // Archiving wins even when both dates are open.
        assertFalse(membership(null, null, archived = true).activeOrFuture())
    }
}
