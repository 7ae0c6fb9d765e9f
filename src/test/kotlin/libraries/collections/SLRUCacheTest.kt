/*
 * Checks that SLRUCache keeps no failed creation: the first get throws from the creator, and the
 * next get for "abc" runs it again and returns 3.
 */
package libraries.collections

import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Test

class SLRUCacheTest {

    @Test
    fun `a failed creation is retried by the next get`() = runBlocking {
        var calls = 0
        val cache = SLRUCache<String, Int>(2, 2) { key ->
            if (calls++ == 0) throw IllegalStateException("first creation fails") else key.length
        }

        assertFailsWith<IllegalStateException> { cache.get("abc") }
        assertEquals(3, withTimeout(5_000L) { cache.get("abc") })
    }
}
