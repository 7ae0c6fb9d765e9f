package circlet.permissions

import circlet.platform.client.KCircletClient
import circlet.platform.client.durableFlux

/**
 * Loads the caller's team and profile rights into [vm], then keeps them current from the server's
 * update streams; each stream is opened again after a reconnect.
 */
class PermissionsVmLoader(val vm: PermissionsVm, val client: KCircletClient) {
    /**
     * Call once: each call opens another pair of streams.
     */
    fun start() {
        // Team rights and profile rights come over separate streams, both bound to the vm's
        // lifetime.
        durableFlux(vm.lifetime, client, { loadTeamRights(it) }, { updateTeamRights(it) })
        durableFlux(vm.lifetime, client, { loadProfileRights(it) }, { updateProfileRights(it) })
    }
}
