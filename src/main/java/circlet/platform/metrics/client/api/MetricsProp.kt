/*
 * A named plain property of a reported event, carried as text.
 */
package circlet.platform.metrics.client.api

data class MetricsProp(val name: String, val value: String)
