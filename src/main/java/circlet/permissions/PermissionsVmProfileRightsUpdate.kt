/*
 * Replaces profile rights with a pushed snapshot and bumps the state counter.
 */
package circlet.permissions

import circlet.client.api.DTO_ProfileRights

fun PermissionsVmLoader.updateProfileRights(dto: DTO_ProfileRights) {
    vm.profileRights.value = ProfileRights(dto)

    vm.state.value += 1
}
