/*
 * Terminating a flux does nothing in this stub.
 */
package circlet.stubs.server

import circlet.platform.api.services.FluxService

object Fluxes : FluxService {
    override suspend fun terminateFlux(fluxId: String) {}
}
