/*
 * Pairs an algorithm name with raw digest bytes, comparing and hashing the bytes by content so
 * equal digests match as map keys or set members.
 */
package libraries.io.blobs

import libraries.io.toHexString

data class ContentDigest(
    val algorithm: String,
    val value: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContentDigest

        if (algorithm != other.algorithm) return false
        if (!value.contentEquals(other.value)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = algorithm.hashCode()
        result = 31 * result + value.contentHashCode()
        return result
    }

    /**
     * Renders the algorithm name, an equals sign and the bytes in hex, inside parentheses.
     */
    override fun toString(): String =
        "($algorithm=${value.toHexString()})"
}
