package libraries.coroutines.extra

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class LifetimeTest {

    @Test
    fun terminationEndsNestedLifetimesAndRunsTheirActions() {
        val events = mutableListOf<String>()
        val lifetime = LifetimeSource()
        lifetime.add { events += "outer" }
        val nested = lifetime.nested()
        nested.add { events += "nested" }

        // Terminating the outer lifetime also terminates the nested one made from it and runs both
        // actions.
        lifetime.terminate()

        assertTrue(nested.isTerminated)
        // The latest added runs first: the nested lifetime was added after the outer action.
        assertEquals(listOf("nested", "outer"), events)
    }
}
