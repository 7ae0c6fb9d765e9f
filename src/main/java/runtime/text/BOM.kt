package runtime.text

import java.nio.charset.Charset

/**
 * Entries are tried in declaration order as byte prefixes, longer marks before the shorter ones
 * they start with, and the matched prefix is dropped before decoding with that charset.
 */
enum class BOM(val bom: ByteArray, val charset: Charset) {
    UTF_8(byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()), Charsets.UTF_8),
    UTF_32_LE(byteArrayOf(0xFF.toByte(), 0xFE.toByte(), 0x00, 0x00), Charsets.UTF_32LE),
    UTF_32_BE(byteArrayOf(0x00, 0x00, 0xFE.toByte(), 0xFF.toByte()), Charsets.UTF_32BE),
    UTF_16_LE(byteArrayOf(0xFF.toByte(), 0xFE.toByte()), Charsets.UTF_16LE),
    UTF_16_BE(byteArrayOf(0xFE.toByte(), 0xFF.toByte()), Charsets.UTF_16BE)
}
