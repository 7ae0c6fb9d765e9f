/*
 * Parses preload modes from strings and maps a mode to a 0 or 1 flag.
 */
package runtime

import libraries.priratia.KLoggers

private val log = KLoggers.logger { "PreloadContentMode" }

fun tryParseContentMode(str: String?): PreloadContentMode? {

    if (str == null || str.isBlank())
        return null
    // valueOf needs the exact constant name, so "few" fails, is logged and yields null.
    return try {
        PreloadContentMode.valueOf(str)
    } catch (e: IllegalArgumentException) {
        log.warn (e) {"Can't parse mode $str"}
        null
    }
}

fun PreloadContentMode.ifNotMinimal(): Int = if (this == PreloadContentMode.MINIMAL) 0 else 1
