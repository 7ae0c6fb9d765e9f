/*
 * Fills the view model's starred-profile list first from the locally cached star records, then
 * refetches it from the server whenever the profile star arena reports server-side changes. The
 * profile star arena and the people arena are looked up first, so each starred record's id can
 * become a ref into the people arena. Readiness and the timing mark are set early only when the
 * cache yields profiles; otherwise the server refresh sets them.
 */
package circlet.star

import circlet.client.api.PeopleArena
import circlet.client.api.StarRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.star
import circlet.client.api.starArenaId
import circlet.common.star.StarredItemKind
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.client.UpdateKind
import circlet.platform.client.records
import kotlinx.coroutines.CoroutineScope
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.async.backoff
import runtime.reactive.filter
import runtime.reactive.forEachAndImmediate

class StarVmLoadProfiles(private val vm: StarVm) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val starredMark = UserTiming.start("StarredProfiles.load")
        val peopleStarArena = vm.client.arena.lookupArena(starArenaId(StarredItemKind.Profile))

        // loads the people arena; the result itself is not needed here
        vm.client.arena.lookupArena(PeopleArena.prefix)

        vm.starredProfiles.value = peopleStarArena.records<StarRecord>()
            .filter { it.starred }
            .map { Ref<TD_MemberProfile>(it.id, PeopleArena.prefix, vm.client.arena) }
            .toList()

        // An empty cached list is not treated as ready, so readiness then comes only from the
        // server refresh below.
        vm.starredProfilesReady.value = vm.starredProfiles.value.isNotEmpty()

        if (vm.starredProfilesReady.value) {
            UserTiming.end(starredMark)
        }

        // Each server-side batch of changes starts a full refetch, retried with backoff, which
        // replaces the cache-derived list and marks it ready.
        peopleStarArena.batchUpdates.filter { it.kind == UpdateKind.CHANGES_ON_SERVER }.forEachAndImmediate(vm.lifetime, Unit) {
            launch(vm.lifetime, Ui) {
                vm.starredProfiles.value = backoff {
                    vm.client.api.star().starredMembers()
                }
                vm.starredProfilesReady.value = true
                UserTiming.end(starredMark)
            }
        }
    }
}
