/*
 * Renders unfurl date-time ranges and single timestamps as text, according to the chosen unfurl
 * format.
 */
package circlet.client.api

import circlet.platform.api.aDateTime
import circlet.platform.api.format
import runtime.date.DateFormat
import runtime.date.DateTimeMode
import runtime.date.formatDate
import runtime.date.formatDateSpan
import runtime.date.formatDateTime
import runtime.date.formatFullDateTime
import runtime.date.formatTimeSpan

const val DATETIME_PLACEHOLDER = "%datetime%"

/**
 * Null params fall back to RELATIVE_TO_NOW. Relative and date-only formats use the span helpers,
 * while other formats render both ends separately and join them with an en dash.
 */
fun UnfurlDetailsDateTimeRange.text(): String {
    val format = params?.formatOrDefault ?: UnfurlDateTimeFormat.RELATIVE_TO_NOW
    return when (format) {
        UnfurlDateTimeFormat.RELATIVE_TO_NOW -> formatTimeSpan(since, till)
        UnfurlDateTimeFormat.DATE_ONLY -> formatDateSpan(since, till)
        else -> "${format.formatDateTimeUnfurl(since)}–${format.formatDateTimeUnfurl(till)}"
    }
}

/**
 * Called from text(), only FULL and TIME_ONLY reach this point.
 */
fun UnfurlDateTimeFormat.formatDateTimeUnfurl(epochMillis: Long): String = when (this) {
    UnfurlDateTimeFormat.RELATIVE_TO_NOW -> formatDateTime(epochMillis, DateTimeMode.DEFAULT)
    UnfurlDateTimeFormat.FULL -> formatFullDateTime(epochMillis)
    UnfurlDateTimeFormat.TIME_ONLY -> aDateTime(epochMillis).format(DateFormat.HOURS_AND_MINUTES)
    UnfurlDateTimeFormat.DATE_ONLY -> formatDate(epochMillis)
}
