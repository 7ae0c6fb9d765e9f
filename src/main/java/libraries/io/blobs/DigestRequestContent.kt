/*
 * Wraps other request content so that reading it also feeds a pooled MessageDigest for one
 * algorithm. getContent borrows an instance from that algorithm's pool and wraps the delegate's
 * channel. Each read adds the bytes just read to the digest. Closing the channel records the
 * digest and gives the instance back to the pool. The digest property works only after getContent
 * and close have both run, since until then the lateinit fields are unset.
 */
package libraries.io.blobs

import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.security.MessageDigest

import kotlinx.atomicfu.atomic

import kotlin.ranges.LongRange

class DigestRequestContent(
    private val delegate: RequestContent,
    private val algorithm: String
) : RequestContent {

    override val contentLength by lazy { delegate.contentLength }

    override val contentRange by lazy { delegate.contentRange }

    override val contentType by lazy { delegate.contentType }

    override val metadata by lazy { delegate.metadata }

    /**
     * Replaced on each getContent call, so the digest property follows the most recently opened
     * channel.
     */
    private lateinit var digestChannel: DigestReadableByteChannel

    val digest get() = digestChannel.digest

    override suspend fun getContent(): ReadableByteChannel {
        val digestPool = MessageDigestsPools.getPool(algorithm)
        val messageDigest = digestPool.borrow()

        digestChannel = DigestReadableByteChannel(delegate.getContent(), messageDigest) {
            digestPool.recycle(messageDigest)
        }

        return digestChannel
    }

    private class DigestReadableByteChannel(
        private val channel: ReadableByteChannel,
        private val messageDigest: MessageDigest,
        private val dispose: () -> Unit
    ) : ReadableByteChannel {

        lateinit var digest: ContentDigest
            private set
        /**
         * Lets close record the digest and dispose only once, even under repeated or concurrent
         * closes; if the channel was already closed when wrapped, close does nothing and the
         * digest stays unset.
         */
        private val isOpen = atomic(channel.isOpen)

        override fun isOpen(): Boolean =
            channel.isOpen

        override fun close() {
            if (isOpen.compareAndSet(true, false)) {
                channel.close()
                digest = BlobUtils.getDigest(messageDigest)
                dispose()
            }
        }

        override fun read(dst: ByteBuffer): Int {
            val start = dst.position()
            // At end of stream read returns -1 and moves nothing, so the view below is empty and
            // the digest is unchanged.
            val read = channel.read(dst)

            // A duplicate view exposes only the bytes just read to the digest; the caller's buffer
            // position and limit are left as the read set them.
            val view = dst.duplicate()
            view.limit(dst.position())
            view.position(start)
            messageDigest.update(view)

            return read
        }
    }
}
