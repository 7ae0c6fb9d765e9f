package libraries.coroutines.extra

import java.io.RandomAccessFile
import java.nio.ByteBuffer

internal fun Content.File.openRandomAccessFile(): RandomAccessFile = RandomAccessFile(path.toFile(), "r")

/**
 * Reads up to [chunkSize] bytes starting at [position]; fewer at the end of the file.
 */
internal fun RandomAccessFile.readChunk(chunkSize: Long, position: Long): ByteBuffer {
    // A 50-byte chunk at position 80 of 100 bytes gives 20.
    val buffer = ByteBuffer.allocate(minOf(chunkSize, length() - position).toInt())
    while (buffer.hasRemaining()) {
        // A read may return fewer bytes; loop until full or at end.
        if (channel.read(buffer, position + buffer.position()) < 0) break
    }
    return buffer.flip()
}
