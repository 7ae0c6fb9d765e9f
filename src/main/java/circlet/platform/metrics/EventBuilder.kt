package circlet.platform.metrics

/**
 * Collects the fields of one metric event. A prop is a plain value that can be grouped on, a gauge
 * a current level, a histogram a sample whose distribution is aggregated.
 */
interface EventBuilder {
    fun prop(name: String, value: Any)

    fun gauge(name: String, value: Number)

    /**
     * Severity defaults to NONE, so ordinary samples need not pass one.
     */
    fun histogram(name: String, value: Number, severity: Severity = Severity.NONE)
}
