package circlet.client.api

/**
 * Text style of a date-time in an unfurl.
 */
enum class UnfurlDateTimeStyle {
    /**
     * The only style, so every value is REGULAR.
     */
    REGULAR
}
