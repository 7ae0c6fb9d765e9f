/*
 * Declares one suspending call that ends a flux given its id.
 */
package circlet.platform.api.services

interface FluxService {
    suspend fun terminateFlux(fluxId : String)
}
