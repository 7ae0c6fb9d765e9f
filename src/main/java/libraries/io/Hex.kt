/*
 * Converts between bytes and lowercase hex text, two characters per byte, with the high nibble
 * first.
 */
package libraries.io

private val CHARS = arrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

fun Byte.toHexString(): String {
    val i = toInt()
    // Masking after toInt keeps negative bytes in range, so -1 gives nibbles f and f and prints as
    // ff.
    val v2 = i and 0xf
    val v1 = (i shr 4) and 0xf
    val c2 = CHARS[v2]
    val c1 = CHARS[v1]
    return "$c1$c2"
}

fun ByteArray.toHexString(): String = asIterable()
    .fold(StringBuilder()) { acc, v -> acc.append(v.toHexString()) }
    .toString()

fun String.decodeHexString(): ByteArray {
    // Characters are read in pairs, so an odd trailing character is dropped.
    val v = ByteArray(length / 2)
    for (i in v.indices) {
        val v1 = CHARS.indexOf(this[i * 2])
        val v2 = CHARS.indexOf(this[i * 2 + 1])
        v[i] = ((v1 shl 4) or v2).toByte()
    }
    return v
}
