package circlet.platform.metrics

/**
 * How alarming a histogram sample is; NONE marks an ordinary sample.
 */
enum class Severity {
    /**
     * The only value, and the default of EventBuilder.histogram.
     */
    NONE
}
