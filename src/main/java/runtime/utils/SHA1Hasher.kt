/*
 * Feeds strings and ints into one SHA-1 digest; hashAsString completes it, which also resets the
 * MessageDigest for reuse.
 */
package runtime.utils

import java.security.MessageDigest

import libraries.io.toHexString

internal class SHA1Hasher {
    private val hasher = MessageDigest.getInstance("SHA-1")!!

    init {
        hasher.reset()
    }

    fun update(data: String) {
        // Kotlin's toByteArray encodes the text as UTF-8.
        hasher.update(data.toByteArray())
    }

    // Feeds the int byte by byte, lowest byte first.
    fun update(data: Int) {
        var shiftingData = data
        // For 0x01020304 the bytes fed are 04, 03, 02, 01.
        repeat(Int.SIZE_BYTES) {
            hasher.update((shiftingData and 0xFF).toByte())
            shiftingData = shiftingData shr Byte.SIZE_BITS
        }
    }

    fun hashAsString(): String {
        return hasher.digest().toHexString()
    }
}
