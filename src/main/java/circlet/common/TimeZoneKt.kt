/*
 * Builds TimeZone values from an ATimeZone or a TD_LocationWithTimeZone, and formats offsets in
 * minutes as text.
 */
package circlet.common

import circlet.client.api.TD_LocationWithTimeZone
import circlet.platform.api.ATimeZone
import kotlin.math.abs

fun ATimeZone.toTimeZone(): TimeZone {
    val components = id.toTimeZoneComponents()
    // For "America/New_York", display is "New York" and additionalDisplay is "America"; "Etc"
    // parts are dropped, and a one-part id gives "".
    return TimeZone(
        id,
        components.first(),
        components.drop(1).takeIf { it.isNotEmpty() }?.filterNot { it == "Etc" }?.joinToString(", ") ?: "",
        timezone = this
    )
}

// Splits a zone id like "America/New_York" into its parts, most specific first
private fun String.toTimeZoneComponents(): List<String> {
    return replace('_', ' ').split('/').asReversed()
}

/**
 * Pads hours to two digits and uses a true minus sign: -330 gives h=-5 and m=30, so the result is
 * "−05:30".
 */
fun offsetText(offset: Int): String {
    val h = offset / 60
    val m = abs(offset % 60)
    val mm = if (m > 0) m.toString() else "00"
    return if (h >= 0) {
        if (h >= 10) "+$h:$mm" else "+0$h:$mm"
    } else {
        if (h <= -10) "\u2212${-h}:$mm" else "\u22120${-h}:$mm"
    }
}

fun TD_LocationWithTimeZone.toTimeZone(): TimeZone{
    return TimeZone(
        id,
        name,
        timezone.id.toTimeZoneComponents().joinToString(" - "),
        ATimeZone(timezone.id)
    )
}

/**
 * Null and zero offsets both give null, so no GMT suffix is shown.
 */
fun gmtOffsetText(offset: Int?): String? {
    return if (offset != null && offset != 0) " GMT" + simpleOffsetText(offset) else null
}

/**
 * Unpadded form: 90 gives "+1:30", and -120 gives "-2".
 */
fun simpleOffsetText(offset: Int): String {
    val h = offset / 60
    val m = abs(offset % 60)
    val hh = if (h > 0) "+$h" else "-${-h}"
    return if (m == 0) hh else "$hh:$m"
}
