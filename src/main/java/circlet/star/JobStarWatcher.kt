/*
 * Mirrors starred automation jobs into the star view model: each server-change batch from the job
 * star arena, plus one immediate run, triggers a full refetch on the UI dispatcher.
 */
package circlet.star

import circlet.client.api.impl.star
import circlet.common.star.StarredItemKind
import circlet.client.api.starArenaId
import circlet.platform.client.UpdateKind
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.async.backoff
import runtime.reactive.filter
import runtime.reactive.forEachAndImmediate

private class JobStarWatcher(private val vm: StarVm) {
    suspend fun run() {
        val starArena = vm.client.arena.lookupArena(starArenaId(StarredItemKind.AutomationJob), trace = "StarVm")
        starArena.batchUpdates.filter { it.kind == UpdateKind.CHANGES_ON_SERVER }.forEachAndImmediate(vm.lifetime, Unit) {
            launch(vm.lifetime, Ui) {
                vm.starredJobs.value = backoff { vm.client.api.star().starredJobs() }
                // Set only after the list is assigned, so observers never see ready without data.
                vm.starredJobsReady.value = true
            }
        }
    }
}
