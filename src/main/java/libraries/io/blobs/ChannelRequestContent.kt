/*
 * Wraps a suspending channel factory as request content, with the length, optional range, type and
 * metadata passed in; each getContent call invokes the factory again.
 */
package libraries.io.blobs

import java.nio.channels.ReadableByteChannel

import kotlin.ranges.LongRange

class ChannelRequestContent(
    override val contentLength: Long,
    override val contentRange: LongRange? = null,
    override val contentType: String? = null,
    override val metadata: Map<String, String> = mapOf(),
    private val content: suspend () -> ReadableByteChannel
) : RequestContent {

    override suspend fun getContent(): ReadableByteChannel =
        content.invoke()

    /**
     * Leaves out metadata and the factory, e.g. length 10 with type text/plain gives {length 10,
     * type text/plain}.
     */
    override fun toString(): String =
        buildString {
            append("{")
            append("length $contentLength")
            contentRange?.let { append(", range $it") }
            contentType?.let { append(", type $it") }
            append("}")
        }
}
