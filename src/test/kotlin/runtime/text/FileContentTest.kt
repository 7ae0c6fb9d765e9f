/*
 * Checks that fileContentToString detects a UTF-32 little-endian byte-order mark and decodes the
 * text after it.
 */
package runtime.text

import kotlin.test.assertEquals
import org.junit.jupiter.api.Test

class FileContentTest {

    @Test
    fun `UTF-32 little-endian content is decoded with its own charset`() {
        val bytes = byteArrayOf(0xFF.toByte(), 0xFE.toByte(), 0x00, 0x00) + "hi".toByteArray(Charsets.UTF_32LE)

        assertEquals("hi", fileContentToString(bytes))
    }
}
