/*
 * Implements FluxService by forwarding each method to ApiService as a call named by service and
 * method, with its arguments in a JSON object.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.services.FluxService
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

private class FluxServiceProxy(val __service: ApiService) : FluxService {
    init {
        // Runs each time a proxy is created, before any call on it.
        __service.registerVersion("FluxService", "372ce3f906584fc72e300a97f4051845b8062f7f")
    }

    override suspend fun terminateFlux(fluxId: String) {
        __service.makeCall("FluxService", "terminateFlux", jsonObjectNode {
            put("fluxId", fluxId)
        }, true)
    }
}

fun ApiService.fluxService(): FluxService = FluxServiceProxy(this)
