package circlet.platform.metrics.client.api

/**
 * The events are sent in list order.
 */
data class MetricsRequest(val events: List<MetricsEvent>)
