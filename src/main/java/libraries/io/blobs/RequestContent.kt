package libraries.io.blobs

import java.nio.channels.ReadableByteChannel

/**
 * Content to send in a request, read through a channel that the reader closes.
 */
interface RequestContent {
    /**
     * contentLength is known before the channel is opened.
     */
    val contentLength: Long
    val contentRange: LongRange?
    val contentType: String?
    val metadata: Map<String, String>

    suspend fun getContent(): ReadableByteChannel
}
