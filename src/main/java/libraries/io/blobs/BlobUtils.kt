/*
 * Computes SHA-256 digests of byte arrays or channels using pooled MessageDigest instances. Each
 * computation borrows a digest, feeds it data, finalises through getDigest and returns the digest
 * to the pool in finally; channel input is streamed through a pooled buffer.
 */
package libraries.io.blobs

import java.nio.channels.ReadableByteChannel
import java.security.MessageDigest

import libraries.io.channels.ioByteBufferPool

object BlobUtils {

    private val sha256Pool by lazy { MessageDigestsPools.getPool("SHA-256") }

    fun getSha256Digest(content: ByteArray): ContentDigest = computeSha256Digest { messageDigest ->
        messageDigest.update(content)
    }

    fun getSha256Digest(content: ReadableByteChannel): ContentDigest = computeSha256Digest { messageDigest ->
        val buffer = ioByteBufferPool.borrow()
        try {
            while (true) {
                buffer.clear()

                val readCount = content.read(buffer)

                // A negative count marks end of stream; zero means nothing was read, so the loop
                // retries without updating.
                if (readCount < 0) {
                    break
                } else if (readCount == 0) {
                    continue
                }

                // Flipping switches the buffer from filling to draining, so update consumes only
                // the bytes just read.
                buffer.flip()
                messageDigest.update(buffer)
            }
        } finally {
            // The channel is closed and the buffer recycled even when reading fails.
            content.close()
            ioByteBufferPool.recycle(buffer)
        }
    }

    fun getDigest(messageDigest: MessageDigest): ContentDigest {
        val value = messageDigest.digest()
        // Resetting leaves the pooled instance ready for its next borrower.
        messageDigest.reset()
        val algorithm = messageDigest.algorithm
        return ContentDigest(algorithm, value)
    }

    private fun computeSha256Digest(action: (messageDigest: MessageDigest) -> Unit): ContentDigest {
        val messageDigest = sha256Pool.borrow()
        try {
            action(messageDigest)
            return getDigest(messageDigest)
        } finally {
            sha256Pool.recycle(messageDigest)
        }
    }
}
