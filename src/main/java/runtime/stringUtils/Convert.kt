/*
 * Converts between strings and bytes, using UTF-8 in both directions.
 */
package runtime.stringUtils

fun stringToByteArray(str: String): ByteArray {
    return str.toByteArray(kotlin.text.Charsets.UTF_8)
}

fun byteArrayToString(arr: ByteArray): String {
    return arr.toString(kotlin.text.Charsets.UTF_8)
}
