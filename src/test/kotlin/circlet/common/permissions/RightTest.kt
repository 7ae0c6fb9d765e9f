package circlet.common.permissions

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class RightTest {
    /**
     * The view models check a right by looking its code up in the sets of codes the server sent,
     * so the code is the right's class name and the key names its type.
     */
    @Test
    fun rightsAreLookedUpByCode() {
        val teamRights = setOf("EditTeam", "ViewTeams")
        assertTrue(teamRights.contains(EditTeam.code))
        assertFalse(teamRights.contains(ApproveAbsences.code))

        assertEquals("TeamRightType.EditTeam", EditTeam.key)
        assertEquals("ProfileRightType.ApproveAbsences", ApproveAbsences.key)
        // An absence-reason right is scoped the way profile rights are.
        assertEquals(RightType.Profile.scopeTokenKind, ViewAbsenceReason.rightType.scopeTokenKind)
        // A right equals itself, so a set holds it once however often it is added.
        assertEquals(setOf<Right>(EditTeam), setOf<Right>(EditTeam, EditTeam))
    }
}
