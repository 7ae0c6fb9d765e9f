/*
 * Reduces the rights to a set of their codes, so duplicates collapse, then bumps state.
 */
package circlet.permissions

import circlet.client.api.DTO_Rights

fun PermissionsVmLoader.updateUserRights(dto: DTO_Rights) {
    vm.userRights.value = dto.rights.map { it.code }.toSet()

    vm.state.value += 1
}
