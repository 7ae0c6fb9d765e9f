/*
 * Exposes the metrics collector's report call as an HTTP create operation on the metrics resource,
 * so telemetry events reach the collector through this service.
 */
package circlet.client.api

import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.metrics.client.api.MetricsCollector
import circlet.platform.metrics.client.api.MetricsRequest

/**
 * Every endpoint of this resource is marked hidden.
 */
@HttpApi(resource = "metrics", hideAllEndpoints = true)
interface MetricsService : MetricsCollector {
    @HttpApiDoc("Submit telemetry events")
    @Rest.Create
    @DefaultParameterValues(params = [])
    override suspend fun report(request: MetricsRequest)
}
