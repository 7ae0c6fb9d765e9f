/*
 * Mirrors starred projects into the star view model: server-change batches from the project star
 * arena, plus one immediate run, launch a UI coroutine bound to the model's lifetime that
 * refetches the list.
 */
package circlet.star

import circlet.client.api.impl.star
import circlet.client.api.starArenaId
import circlet.common.star.StarredItemKind
import circlet.platform.client.UpdateKind
import circlet.platform.client.resolve
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.async.backoff
import runtime.reactive.filter
import runtime.reactive.forEachAndImmediate

private class ProjectStarWatcher(private val vm: StarVm) {
    suspend fun run() {
        val projectStarArena = vm.client.arena.lookupArena(starArenaId(StarredItemKind.Project), trace = "StarVm")
        projectStarArena.batchUpdates.filter { it.kind == UpdateKind.CHANGES_ON_SERVER }.forEachAndImmediate(vm.lifetime, Unit) {
            launch(vm.lifetime, Ui) {
                // Each item the API returns is resolved before being stored in starredProjects.
                vm.starredProjects.value = backoff { vm.client.api.star().starredProjects().map { it.resolve() } }
                vm.starredProjectsReady.value = true
            }
        }
    }
}
