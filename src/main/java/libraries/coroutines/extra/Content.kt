/*
 * Presents a blob either held in memory or stored in a file as a flow of ByteBuffers with a byte
 * length and content type. Byte content emits one buffer over its first size bytes. File content
 * maps the file read-only in regions and emits them in order. The factories build either kind and
 * read the file size on the IO dispatcher.
 */
package libraries.coroutines.extra

import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.file.Files
import java.nio.file.Path

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

sealed class Content : BlobContent {
    class Bytes(
        val data: ByteArray,
        private val size: Int = data.size,
        override val contentType: String
    ) : Content() {

        /**
         * Each collection wraps the same array without copying, so later changes to data show up
         * in later buffers.
         */
        override val payload: Flow<ByteBuffer> = flow { emit(ByteBuffer.wrap(data, 0, size)) }

        override val length: Long get() = size.toLong()

        override suspend fun close() {}
    }

    class File(
        val path: Path,
        override val length: Long,
        override val contentType: String

    ) : Content() {
        // Maps the file chunk by chunk on the IO dispatcher and emits each mapped region.
        override val payload: Flow<ByteBuffer> = flow {
            // A single mapped region cannot exceed Int.MAX_VALUE bytes because a buffer's capacity
            // is an Int.
            var mappedChunkSize = Int.MAX_VALUE.toLong()
            var currentPosition = 0L
            var file = withContext(Dispatchers.IO) { RandomAccessFile(path.toFile(), "r") }
            try {
                while (currentPosition < length) {
                    val chunk = withContext(Dispatchers.IO) {
                        // For a 5_000_000_000-byte file, this maps 2_147_483_647, then
                        // 2_147_483_647, then 705_032_706 bytes.
                        val size = mappedChunkSize.coerceAtMost(length - currentPosition)
                        file.channel.map(FileChannel.MapMode.READ_ONLY, currentPosition, size)
                    }
                    emit(chunk)
                    currentPosition += chunk.capacity().toLong()
                }
            } finally {
                // The finally block closes the file even when the collector stops early or throws.
                withContext(Dispatchers.IO) { file.close() }
            }
        }

        /**
         * This deletes the backing file, so the payload cannot be collected afterwards.
         */
        override suspend fun close() = withContext(Dispatchers.IO) { Files.delete(path) }
    }

    abstract suspend fun close()

    companion object {
        const val defaultContentType = "application/octet-stream"
        fun of(source: ByteArray, contentType: String = defaultContentType) = Bytes(source, contentType = contentType)
        suspend fun of(source: Path, contentType: String = defaultContentType) = File(
            path = source,
            length = withContext(Dispatchers.IO) { Files.size(source) },
            contentType = contentType
        )
    }
}
