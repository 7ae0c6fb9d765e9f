/*
 * A pool is created the first time its algorithm name is asked for, then reused.
 */
package libraries.io.blobs

import java.util.concurrent.ConcurrentHashMap

/**
 * One shared [MessageDigestPool] per algorithm.
 */
object MessageDigestsPools {

    private val pools = ConcurrentHashMap<String, MessageDigestPool>()

    /**
     * computeIfAbsent is atomic, so concurrent first callers get the same pool.
     */
    fun getPool(algorithm: String): MessageDigestPool = pools.computeIfAbsent(algorithm) { MessageDigestPool(it) }
}
