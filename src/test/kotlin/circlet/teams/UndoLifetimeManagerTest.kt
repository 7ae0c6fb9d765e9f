/*
 * Checks that terminateAll ends every lifetime UndoLifetimeManager gave out through create. The
 * parent lifetime ends only after the check, so the ended state comes from terminateAll alone.
 */
package circlet.teams

import libraries.coroutines.extra.LifetimeSource
import kotlin.test.Test
import kotlin.test.assertTrue

class UndoLifetimeManagerTest {
    @Test
    fun `ending all pending undos ends each of them`() {
        val lifetime = LifetimeSource()
        val undos = UndoLifetimeManager<String>(lifetime)
        val first = undos.create("mark-1")
        val second = undos.create("mark-2")
        undos.terminateAll()
        assertTrue(first.isTerminated && second.isTerminated)
        lifetime.terminate()
    }
}
