package libraries.io.storage

import java.nio.channels.ReadableByteChannel

/**
 * Stored bytes of a known length and type.
 */
interface Blob {
    /**
     * Known before the content is read.
     */
    val length: Long
    val contentType: String?

    suspend fun getContent(): ReadableByteChannel
}
