package libraries.process

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.writeFully
import java.io.Closeable
import java.io.InputStream
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Copies one output stream of a process into [target]. A disabled stream is still drained, so the
 * process never blocks on a full pipe, but its bytes are dropped. Every read stamps [lastRead], which
 * the idle timeout watches.
 */
internal class StreamToByteChannelReader(
    private val processId: ProcessId,
    val name: String,
    private val lastRead: AtomicLong,
    private val stream: ProcessStream
) : Closeable {

    /**
     * autoFlush makes every write visible to the reader at once instead of holding it until a
     * buffer fills.
     */
    val target = ByteChannel(autoFlush = true)

    private val transferred = AtomicLong(0)

    suspend fun readFully(process: Process, streamGetter: Process.() -> InputStream) {
        val input = process.streamGetter()
        // Enabled streams may set their own poll delays; disabled ones use constant100.
        val delays = (stream as? ProcessStream.Enabled)?.readStreamDelayGenerator ?: DelayGenerator.constant100
        val buffer = ByteArray(4096)

        while (true) {
            // Reads only what is available while the process runs, so the coroutine can be cancelled
            // between polls; once it has exited the rest of the pipe is read up to its end.
            val read = if (input.available() > 0 || !process.isAlive) input.read(buffer) else 0
            when {
                read < 0 -> break
                // Nothing is available yet, so wait before polling again.
                read == 0 -> delay(delays.next())
                else -> {
                    // Wall-clock ms; the shared counter lets one idle check cover every stream of
                    // the process.
                    lastRead.set(System.currentTimeMillis())
                    // Dropped bytes of a disabled stream are counted too, so toString shows bytes
                    // drained, not bytes kept.
                    transferred.addAndGet(read.toLong())
                    if (stream.enabled) {
                        // writeFully suspends while the channel is full, so a slow reader slows
                        // the draining of the pipe.
                        target.writeFully(buffer, 0, read)
                    }
                    // Data arrived, so polling starts again from the first delay.
                    delays.reset()
                }
            }
        }
    }

    /**
     * False when the bytes could not be written within [timeoutMs], e.g. because nobody reads the channel.
     */
    suspend fun writeWithTimeout(bytes: ByteArray, timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) {
            target.writeFully(bytes)
            true
        } ?: false

    override fun close() {
        // Readers get the bytes still buffered, then end of stream.
        target.close()
    }

    override fun toString(): String = "[$processId::$name] ${transferred.get()} bytes read"
}
