/*
 * Exposes the metrics API as an extension that creates a MetricsServiceProxy.
 */
package circlet.client.api.impl

import circlet.client.api.MetricsService
import circlet.platform.client.ApiService

public fun ApiService.metricsService(): MetricsService = MetricsServiceProxy(this)
