package runtime.net

import io.ktor.http.decodeURLPart
import io.ktor.http.encodeURLParameter

/**
 * Percent-encodes every character that is not unreserved, so '/', '&', '=' and ' ' (as %20) are
 * all encoded.
 */
fun urlEncode(value: String): String = value.encodeURLParameter()

/**
 * JvmName avoids a JVM clash with urlEncode(String), as both compile to static methods taking one
 * String.
 */
@JvmName("urlEncodeExt")
fun String.urlEncode(): String = urlEncode(this)

/**
 * Decodes percent escapes only; '+' is kept as it is.
 */
fun urlDecode(value: String): String = value.decodeURLPart()

/**
 * Renamed on the JVM for the same reason as urlEncodeExt.
 */
@JvmName("urlDecodeExt")
fun String.urlDecode(): String = urlDecode(this)
