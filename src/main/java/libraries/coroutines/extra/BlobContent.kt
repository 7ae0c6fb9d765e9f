package libraries.coroutines.extra

import java.nio.ByteBuffer

import kotlinx.coroutines.flow.Flow

/**
 * Bytes of a known length and type, emitted as buffers.
 */
interface BlobContent {
    val contentType: String
    val length: Long
    /**
     * length gives the size before payload is read.
     */
    val payload: Flow<ByteBuffer>
}
