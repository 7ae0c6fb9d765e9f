/*
 * A named numeric point of a reported event, kept as whole number.
 */
package circlet.platform.metrics.client.api

data class MetricsPoint(val name: String, val value: Long)
