package circlet.client.api

/**
 * How a date-time in an unfurl is printed; see formatDateTimeUnfurl.
 */
enum class UnfurlDateTimeFormat {
    /**
     * Relative text changes as time passes, unlike the fixed formats below.
     */
    RELATIVE_TO_NOW,
    FULL,
    TIME_ONLY,
    DATE_ONLY
}
