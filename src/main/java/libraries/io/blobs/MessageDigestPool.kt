/*
 * Pools up to 256 MessageDigest instances for one algorithm, creating them on demand and resetting
 * each when it is recycled.
 */
package libraries.io.blobs

import java.security.MessageDigest

import io.ktor.utils.io.pool.DefaultPool

class MessageDigestPool(val algorithm: String) : DefaultPool<MessageDigest>(256) {

    override fun produceInstance(): MessageDigest =
        MessageDigest.getInstance(algorithm)

    override fun clearInstance(instance: MessageDigest): MessageDigest {
        instance.reset()
        return instance
    }
}
