/*
 * Implements the provider with the JDK's basic Base64 encoder and decoder, turning text into bytes
 * and back as UTF-8. Malformed input makes the decoder throw IllegalArgumentException.
 */
package runtime

internal class Base64PlatformDefault : Base64Provider {

    override fun encode(src: String): String = java.util.Base64.getEncoder().encodeToString(src.toByteArray())

    override fun decode(src: String): String = String(java.util.Base64.getDecoder().decode(src))

    override fun decodeUTF8(src: String): String = decodeBytes(src).toString(Charsets.UTF_8)

    override fun encodeBytes(src: ByteArray): String = java.util.Base64.getEncoder().encodeToString(src)

    override fun decodeBytes(src: String): ByteArray = java.util.Base64.getDecoder().decode(src)
}
