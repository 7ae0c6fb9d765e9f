/*
 * Tests that request-content wrappers around a blob, a byte array and a file report an inclusive
 * byte range from zero to length minus one. Also tests that a file's content type is taken from
 * the bytes it starts with.
 */
package libraries.io.blobs

import java.nio.channels.ReadableByteChannel
import java.nio.file.Files

import kotlin.test.assertEquals
import libraries.io.channels.toChannel
import libraries.io.storage.Blob
import org.junit.jupiter.api.Test

class RequestContentRangeTest {

    @Test
    fun `blob content range ends at the last byte`() {
        // This stub blob declares ten bytes. The range is inclusive, so the expected last index is
        // 9, not 10.
        val blob = object : Blob {
            override val length = 10L
            override val contentType: String? = null
            override suspend fun getContent(): ReadableByteChannel = ByteArray(10).toChannel()
        }

        assertEquals(0L..9L, BlobRequestContent(blob).contentRange)
    }

    @Test
    fun `byte array content range ends at the last byte`() {
        assertEquals(0L..4L, ByteArrayContent(ByteArray(5)).contentRange)
    }

    @Test
    fun `file content range ends at the last byte`() {
        val file = Files.createTempFile("content", ".bin")
        // Deleting in finally removes the temp file even when the assertion throws.
        try {
            Files.write(file, ByteArray(7))

            assertEquals(0L..6L, FileRequestContent(file).contentRange)
        } finally {
            Files.delete(file)
        }
    }

    @Test
    fun `file content type is sniffed from the leading bytes`() {
        val file = Files.createTempFile("content", ".bin")
        try {
            // The .bin suffix names no image type, so the expected image/png can only come from
            // these leading bytes.
            Files.write(file, byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 0, 0, 0, 13))

            assertEquals("image/png", FileRequestContent(file).contentType)
        } finally {
            Files.delete(file)
        }
    }
}
