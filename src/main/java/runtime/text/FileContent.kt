/*
 * Classifies raw file bytes as binary or text and decodes text to a String; both rely on BOM
 * detection, which follows the BOM enum's declaration order.
 */
package runtime.text

fun isBinaryFileContent(bytes: ByteArray): Boolean {
    if (detectBOM(bytes) != null) return false
    val controlCharCount = bytes.count { it.isControlChar }
    if (bytes.isEmpty()) return false
    // Short content is binary on a single control char; longer content needs 1% of its size, capped at 100
    val threshold = if (bytes.size in 1..255) 1 else minOf(bytes.size / 100, 100)
    // For example, 1000 bytes need 10 control bytes, and 50000 bytes reach the cap of 100.
    return controlCharCount >= threshold
}

/**
 * Excludes 0x08 through 0x0D and every byte from 0x80 up, since those are negative as a signed
 * Byte.
 */
private val Byte.isControlChar: Boolean
    get() = this in 0..0x07 || this in 0x0E..0x19

private fun detectBOM(bytes: ByteArray): BOM? = BOM.values().find { it.bomMatches(bytes) }

private fun BOM.bomMatches(bytes: ByteArray) = bytes.size >= bom.size && bom.indices.all { bom[it] == bytes[it] }

fun fileContentToString(bytes: ByteArray): String {
    val bom = detectBOM(bytes)
    return when (bom) {
        null -> bytes.toString(Charsets.UTF_8)
        else -> String(bytes, bom.bom.size, bytes.size - bom.bom.size, bom.charset)
    }
}
