/*
 * Streams a Content.File to the collector as one chunk per 10 MB offset, with the open, each read
 * and the close run on the IO dispatcher. The finally block closes the file even if emit throws or
 * is cancelled.
 */
package libraries.coroutines.extra

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ByteBuffer>.payload(file: Content.File) {
  val randomAccessFile = withContext(Dispatchers.IO) { file.openRandomAccessFile() }
  try {
    val position = AtomicLong(0L)
    val mappedChunkSize = 1024L * 1024L * 10L // 10MB
    while (true) {
      // Offsets go 0, 10 MB, 20 MB, so a 25 MB file emits three chunks and an empty file emits
      // none.
      val currentPosition = position.getAndAdd(mappedChunkSize)
      if (currentPosition >= file.length) {
        break
      }
      val chunk = withContext(Dispatchers.IO) { randomAccessFile.readChunk(mappedChunkSize, currentPosition) }

      emit(chunk)
    }
  } finally {
    withContext(Dispatchers.IO) { randomAccessFile.close() }
  }
}
