/*
 * Serves a file as request content. Its length and full range come from the file size at
 * construction. Its type comes from the argument, else is guessed from the file's leading bytes,
 * else is application/octet-stream.
 */
package libraries.io.blobs

import java.net.URLConnection
import java.nio.channels.ReadableByteChannel
import java.nio.file.Files
import java.nio.file.Path

import kotlin.ranges.LongRange

import libraries.io.channels.readableChannel

class FileRequestContent(
    val filePath: Path,
    contentType: String? = null,
    override val metadata: Map<String, String> = mapOf()
) : RequestContent {

    override val contentLength = Files.size(filePath)
    /**
     * An empty file gives 0..-1, an empty range.
     */
    override val contentRange: LongRange = 0L..contentLength - 1

    /**
     * The file is opened for guessing only on first access, and only when no type was passed.
     */
    override val contentType: String? by lazy {
        contentType
            ?: Files.newInputStream(filePath).buffered().use { URLConnection.guessContentTypeFromStream(it) }
            ?: "application/octet-stream"
    }

    override suspend fun getContent(): ReadableByteChannel =
        filePath.readableChannel()
}
