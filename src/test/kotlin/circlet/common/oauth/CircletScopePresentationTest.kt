/*
 * Checks the text that describes an OAuth scope's rights: global rights as global permissions, and
 * the rights of an entity kind by its accessible entities.
 */
package circlet.common.oauth

import circlet.platform.api.oauth.OpenSet
import kotlin.test.Test
import kotlin.test.assertEquals

class CircletScopePresentationTest {
    @Test
    fun `global rights are described as global permissions`() {
        val global = CircletScopeTokenKind.GLOBAL

        assertEquals("Do all operations that require global permissions", global.getPresentationFor<String>(OpenSet.All) { it })
        // In this call, with true passed, a specific set of two rights is shown as the count 2 and
        // not as a list of names.
        assertEquals("2 global rights", global.getPresentationFor(OpenSet.Specific(setOf("a", "b")), true) { it })
    }

    @Test
    fun `rights of an entity kind name its accessible entities`() {
        assertEquals(
            "Do all operations in accessible projects",
            CircletScopeTokenKind("Project").getPresentationFor<String>(OpenSet.All) { it }
        )
    }
}
