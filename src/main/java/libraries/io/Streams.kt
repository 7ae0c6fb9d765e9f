/*
 * Wraps an OutputStream so writes are forwarded and their bytes counted, with openness reported by
 * a caller callback, and collects a stream-writing lambda's output into a byte array.
 */
package libraries.io

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicLong

fun OutputStream.checkedStream(isOpen: () -> Boolean = { true }): CheckedOutputStream = object : CheckedOutputStream() {

    private val counter = AtomicLong(0L)

    override fun isOpen(): Boolean = isOpen.invoke()

    override fun getTransferredBytes(): Long = counter.get()

    override fun write(b: Int) {
        this@checkedStream.write(b)
        // The count grows only after the delegate write returns, so a write that throws is not
        // counted.
        counter.addAndGet(1)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        this@checkedStream.write(b, off, len)
        counter.addAndGet(len.toLong())
    }

    override fun flush() {
        this@checkedStream.flush()
    }

    override fun close() {
        this@checkedStream.close()
    }

}

/**
 * The lambda writes into an in-memory buffer whose bytes are then returned.
 */
fun ((OutputStream) -> Unit).toByteArray(): ByteArray = ByteArrayOutputStream()
    .also { invoke(it) }
    .toByteArray()
