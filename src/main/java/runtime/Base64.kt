/*
 * Forwards all five Base64 operations to one replaceable provider. The provider is the JDK-backed
 * default until setupCustomProvider swaps it for every later call.
 */
package runtime

object Base64 {
    private var actualProvider: Base64Provider = Base64PlatformDefault()

    fun setupCustomProvider(customProvider: Base64Provider) {
        actualProvider = customProvider
    }

    private val provider get() = actualProvider

    fun encode(src: String): String = provider.encode(src)

    fun decode(src: String): String = provider.decode(src)

    fun decodeUTF8(src: String): String = provider.decodeUTF8(src)

    fun encodeBytes(src: ByteArray): String = provider.encodeBytes(src)

    fun decodeBytes(src: String): ByteArray = provider.decodeBytes(src)
}
