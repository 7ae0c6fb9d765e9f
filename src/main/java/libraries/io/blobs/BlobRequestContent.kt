package libraries.io.blobs

import java.nio.channels.ReadableByteChannel

import libraries.io.storage.Blob

class BlobRequestContent(
    val blob: Blob,
    override val metadata: Map<String, String> = emptyMap(),
) : RequestContent {

    override val contentLength = blob.length
    /**
     * The range runs from 0 to contentLength - 1 inclusive, e.g. 0..9 for a 10-byte blob.
     */
    override val contentRange = LongRange(0L, contentLength - 1)
    override val contentType = blob.contentType

    override suspend fun getContent(): ReadableByteChannel = blob.getContent()

}
