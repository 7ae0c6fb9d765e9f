/*
 * Fetches the current user's global right codes once, publishes them, saves them to storage and
 * marks them ready. It then subscribes to a server update stream and replaces the set on each
 * update until the nested lifetime ends.
 */
package circlet.permissions

import circlet.client.api.DTO_Rights
import circlet.client.api.impl.permissions
import circlet.platform.client.KCircletClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.nested
import runtime.json.jsonArrayNode

/**
 * PermissionsVm launches this block on the UI dispatcher. consumeEach suspends until the update
 * channel closes.
 */
internal fun userRightsLoader(
    vm: PermissionsVm,
    client: KCircletClient
): suspend CoroutineScope.() -> Unit = {
    val updates = vm.lifetime.nested().loadOwnRights(vm, client)
    updates.consumeEach { update ->
        vm.userRights.value = update.rights.map { it.code }.toSet()
    }
}

private suspend fun LifetimeSource.loadOwnRights(
    vm: PermissionsVm,
    client: KCircletClient
): ReceiveChannel<DTO_Rights> {
    val rights = client.api.permissions().ownPermissions()
    val rawRights = rights.rights.map { it.code }.toSet()

    vm.userRights.value = rawRights

    // Each code is saved as an object with an "rc" field, inside a JSON array.
    vm.storage.putJson("userRights", jsonArrayNode {
        rawRights.forEach {
            push {
                put("rc", it)
            }
        }
    })

    vm.userRightsReady.value = true
    // state is only bumped here, after the initial snapshot is in place.
    vm.state.value += 1

    // Only this stream's updates reach userRights later; they are not written to storage.
    return client.api.permissions().ownPermissionsFlux(this)
}
