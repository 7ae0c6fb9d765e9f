/*
 * Serves an in-memory byte array as request content, reporting its size, full byte range and
 * content type, and exposing the bytes as a readable channel on demand.
 */
package libraries.io.blobs

import java.nio.channels.ReadableByteChannel

import libraries.io.channels.toChannel

class ByteArrayContent(
    private val data: ByteArray,
    override val contentType: String? = "application/octet-stream",
    override val metadata: Map<String, String> = emptyMap(),
) : RequestContent {

    /**
     * Strings are encoded with Kotlin's default UTF-8 charset; this form keeps the octet-stream
     * default type.
     */
    constructor(data: String) : this(data.toByteArray())
    constructor(data: String, contentType: String) : this(data.toByteArray(), contentType)

    /**
     * For empty data the length is 0, so the range becomes 0..-1, which is empty.
     */
    override val contentLength: Long = data.size.toLong()
    /**
     * Range ends at the last byte index, e.g. 0..4 for five bytes, matching BlobRequestContent.
     */
    override val contentRange: LongRange = LongRange(0L, contentLength - 1)

    override suspend fun getContent(): ReadableByteChannel = data.toChannel()

}
