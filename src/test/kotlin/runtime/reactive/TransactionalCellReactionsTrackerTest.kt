/*
 * Checks that an action which throws leaves reactions working: a later action's change still
 * reaches the reaction.
 */
package runtime.reactive

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import libraries.coroutines.extra.LifetimeSource

class TransactionalCellReactionsTrackerTest {
    @Test
    fun reactionsRunAfterAnActionThatThrew() {
        val lifetime = LifetimeSource()
        val count = mutableCell(0)
        val seen = mutableListOf<Int>()
        // The reaction runs once when it is created, which gives the 0 in seen.
        lifetime.reaction({ count.live }) { seen += it }

        assertFailsWith<IllegalStateException> { action { error("action failed") } }
        action { count.value = 1 }
        lifetime.terminate()

        assertEquals(listOf(0, 1), seen)
    }
}
