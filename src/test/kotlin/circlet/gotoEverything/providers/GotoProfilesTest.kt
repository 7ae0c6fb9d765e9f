package circlet.gotoEverything.providers

import kotlin.test.Test
import kotlin.test.assertEquals

class GotoProfilesTest {
    @Test
    fun `the own-profile flag of an arena weight is a single bit that leaves the match score alone`() {
        // a starred profile shown without a match, and a case-insensitive word-start match
        listOf(0, 67108864 + 2).forEach { score ->
            val flag = arenaItemWeight(score, starred = true, thisIsMe = true) xor arenaItemWeight(score, starred = true)
            assertEquals(1, Integer.bitCount(flag))
            assertEquals(0, flag and (7 * 67108864 + 6))
        }
    }
}
