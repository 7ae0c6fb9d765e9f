/*
 * Loads the caller's own team permissions once, publishes them to the view model, caches their
 * JSON under teamRights and marks them ready.
 */
package circlet.permissions

import circlet.client.api.DTO_TeamRights
import circlet.client.api.TeamRights
import circlet.client.api.impl.jsonify_DTO_TeamRights
import circlet.client.api.impl.permissions
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.jsonObjectNode

suspend fun PermissionsVmLoader.loadTeamRights(lt: LifetimeSource): ReceiveChannel<DTO_TeamRights> {
    val dto = client.api.permissions().ownTeamPermissions()
    vm.teamRights.value = TeamRights(dto)
    vm.storage.putJson("teamRights", jsonObjectNode {
        jsonify_DTO_TeamRights(dto, this, client.api.registry)
    })
    vm.teamRightsReady.value = true

    // The counter moves last, after the rights and the ready flag are both set.
    vm.state.value += 1
    // Subscription scoped to lt; its items are later team-rights snapshots.
    return client.api.permissions().ownTeamPermissionsFlux(lt)
}
