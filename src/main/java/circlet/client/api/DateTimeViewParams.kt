/*
 * Holds optional date-time format, style and template, filling a missing format or style with
 * relative-to-now or regular.
 */
package circlet.client.api

data class DateTimeViewParams(
    val format: UnfurlDateTimeFormat?,
    val style: UnfurlDateTimeStyle?,
    val template: String? = null
) {
    val formatOrDefault: UnfurlDateTimeFormat = format ?: UnfurlDateTimeFormat.RELATIVE_TO_NOW
    val styleOrDefault: UnfurlDateTimeStyle = style ?: UnfurlDateTimeStyle.REGULAR

    companion object {
        /**
         * Both values are null, so the defaults above apply.
         */
        val default = DateTimeViewParams(null, null)
    }
}
