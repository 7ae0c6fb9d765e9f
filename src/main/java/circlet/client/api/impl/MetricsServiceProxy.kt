/*
 * Sends a metrics report to the remote MetricsService. It serializes the request into a JSON
 * object under the "request" key and issues the call through the wrapped ApiService. Constructing
 * the proxy registers a version identifier for the service, so registration always precedes any
 * report call.
 */
package circlet.client.api.impl

import circlet.client.api.MetricsService
import circlet.platform.client.ApiService
import circlet.platform.metrics.client.api.MetricsRequest
import runtime.json.JsonObject
import runtime.json.JsonValueBuilderContext
import runtime.json.jsonObjectNode

internal class MetricsServiceProxy(val __service: ApiService) : MetricsService {

    override suspend fun report(request: MetricsRequest): kotlin.Unit {
        val __payload: JsonObject = jsonObjectNode {
            putValue("request",
                     object : (JsonValueBuilderContext) -> kotlin.Unit {
                         override fun invoke(p1: JsonValueBuilderContext) {
                             p1.value {
                                 // jsonify_MetricsRequest fills in the value, using the service's
                                 // registry.
                                 request?.let { v -> jsonify_MetricsRequest(v, this, __service.registry)
                                 }
                             }
                         }
                     });
        };
        __service.makeCall("MetricsService", "report", __payload, true)
    }

    init {
        __service.registerVersion("MetricsService", "db2e8c1ff8a93d3cf0fdb0598f7f9c0419c393a2")
    }
}
