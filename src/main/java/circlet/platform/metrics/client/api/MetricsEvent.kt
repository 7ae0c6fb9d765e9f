package circlet.platform.metrics.client.api

/**
 * One reported event: its plain properties and its numeric points.
 */
data class MetricsEvent(val props: List<MetricsProp>, val points: List<MetricsPoint>)
