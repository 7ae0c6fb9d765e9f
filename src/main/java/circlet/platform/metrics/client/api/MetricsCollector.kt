/*
 * Takes a batch of metric events to report, as a suspending call.
 */
package circlet.platform.metrics.client.api

interface MetricsCollector {
    suspend fun report(request: MetricsRequest)
}
