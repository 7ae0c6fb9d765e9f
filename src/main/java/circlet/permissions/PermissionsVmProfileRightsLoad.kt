/*
 * Loads the caller's own profile permissions once, publishes them to the view model and caches
 * their JSON, then returns a subscription that carries later changes.
 */
package circlet.permissions

import circlet.client.api.DTO_ProfileRights
import circlet.client.api.impl.jsonify_DTO_ProfileRights
import circlet.client.api.impl.permissions
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.jsonObjectNode

suspend fun PermissionsVmLoader.loadProfileRights(lt: LifetimeSource): ReceiveChannel<DTO_ProfileRights> {
    val dto = client.api.permissions().ownProfilePermissions()
    vm.profileRights.value = ProfileRights(dto)
    vm.storage.putJson("profileRights", jsonObjectNode {
        jsonify_DTO_ProfileRights(dto, this, client.api.registry)
    })
    vm.profileRightsReady.value = true

    // Bumped only after the rights and the ready flag are set, so anything keyed on this counter
    // sees both in place.
    vm.state.value += 1
    return client.api.permissions().ownProfilePermissionsFlux(lt)
}
