/*
 * Base64 conversion between plain strings or byte arrays and their encoded text.
 */
package runtime

interface Base64Provider {
    fun encode(src: String): String

    fun decode(src: String): String

    fun decodeUTF8(src: String): String

    fun encodeBytes(src: ByteArray): String

    fun decodeBytes(src: String): ByteArray
}
