/*
 * Replaces the view model's team rights with a pushed snapshot, then bumps the state counter.
 */
package circlet.permissions

import circlet.client.api.DTO_TeamRights
import circlet.client.api.TeamRights

fun PermissionsVmLoader.updateTeamRights(dto: DTO_TeamRights) {
    vm.teamRights.value = TeamRights(dto)
    vm.teamRightsReady

    vm.state.value += 1
}
