package circlet.platform.metrics

import libraries.coroutines.extra.Lifetime
import runtime.TimeService

/**
 * The handle of a metric allocated by a Telemetry.
 */
data class MetricId(val name: String)

/**
 * Where a client reports its metrics; the host application supplies the implementation.
 */
interface Telemetry {
    /**
     * The clock durations are measured with.
     */
    val timeService: TimeService

    /**
     * Registers a metric for as long as the lifetime lasts.
     */
    fun alloc(lifetime: Lifetime, name: String): MetricId

    /**
     * Reports one event of the metric, its fields filled in by the block.
     */
    fun update(metric: MetricId, event: EventBuilder.() -> Unit)
}
