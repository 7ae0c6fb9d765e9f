/*
 * Fills the view model's user, team and profile rights, first from local storage and then from
 * live server streams. Each stored entry is parsed in its own try block, so a missing or broken
 * entry is skipped or logged without affecting the other two. Each value is set together with its
 * ready flag. Each server update replaces the value and writes it back under the same key.
 */
package circlet.permissions

import circlet.client.api.TeamRights
import circlet.client.api.impl.parse_DTO_ProfileRights
import circlet.client.api.impl.parse_DTO_TeamRights
import circlet.platform.api.CallContext
import circlet.platform.client.KCircletClient
import circlet.platform.client.durableFlux
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import libraries.coroutines.extra.delay
import runtime.json.asArray
import runtime.json.mapArray

internal suspend fun CoroutineScope.loadPermissions(vm: PermissionsVm, client: KCircletClient) {
    val api = client.api
    val callContext = CallContext(api)

    // These keys are used both to read the cached JSON here and to write it back in the flux
    // handlers below, so renaming one only on one side would stop that entry from being restored.
    val userRightsString = "userRights"
    val teamRightsString = "teamRights"
    val profileRightsString = "profileRights"

    try {
        vm.storage.getJson(userRightsString)?.let {
            val rights = it.asArray().mapArray(userRightMapper).toSet()
            vm.userRights.value = rights
            vm.userRightsReady.value = true
        }
    } catch (th: Throwable) {
        // Rethrowing keeps coroutine cancellation and thread interruption working, while any other
        // parse or storage failure is only logged.
        if (th is InterruptedException || th is CancellationException) throw th
        log.error(th)
    }

    try {
        vm.storage.getJson(teamRightsString)?.let {
            val parsed = parse_DTO_TeamRights(it, callContext)
            vm.teamRights.value = TeamRights(parsed)
            vm.teamRightsReady.value = true
        }
    } catch (th: Throwable) {
        if (th is InterruptedException || th is CancellationException) throw th
        log.error(th)
    }

    try {
        vm.storage.getJson(profileRightsString)?.let {
            val parsed = parse_DTO_ProfileRights(it, callContext)
            vm.profileRights.value = ProfileRights(parsed)
            vm.profileRightsReady.value = true
        }
    } catch (th: Throwable) {
        if (th is InterruptedException || th is CancellationException) throw th
        log.error(th)
    }


    // all rights were restored from storage: wait before subscribing to live updates
    if (vm.profileRightsReady.value && vm.userRightsReady.value && vm.teamRightsReady.value) {
        // If any entry is missing or failed to parse, this is skipped and the subscriptions start
        // at once.
        delay(5000)
    }

    // Each subscription is tied to vm.lifetime.
    durableFlux(vm.lifetime, client, {
        api.userRights()
    }, {
        vm.userRights.value = it.toSet()
        vm.userRightsReady.value = true
        // Writing the value back here is what gives the next launch something to restore in the
        // first try block.
        vm.storage.putJson(userRightsString, it.mapArray(userRightWriter))
    })

    durableFlux(vm.lifetime, client, {
        api.teamRights()
    }, {
        vm.teamRights.value = TeamRights(it)
        vm.teamRightsReady.value = true
        vm.storage.putJson(teamRightsString, it.json())
    })

    durableFlux(vm.lifetime, client, {
        api.profileRights()
    }, {
        vm.profileRights.value = ProfileRights(it)
        vm.profileRightsReady.value = true
        vm.storage.putJson(profileRightsString, it.json())
    })

}
