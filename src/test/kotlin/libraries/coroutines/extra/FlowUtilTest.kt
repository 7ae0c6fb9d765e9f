/*
 * Checks that chunked(3) on a flow of 1 to 7 gives two full chunks and a last chunk with the one
 * remaining value.
 */
package libraries.coroutines.extra

import kotlin.test.assertEquals
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test

class FlowUtilTest {

    @Test
    fun `chunked keeps the contents of every chunk`() = runBlocking {
        assertEquals(listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7)), (1..7).asFlow().chunked(3).toList())
    }
}
