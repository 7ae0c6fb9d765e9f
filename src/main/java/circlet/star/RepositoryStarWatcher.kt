/*
 * Mirrors starred code repositories into the star view model: server-change batches from the
 * repository star arena, plus one immediate run, each launch a refetch on the UI dispatcher.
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

private class RepositoryStarWatcher(private val vm: StarVm) {
    suspend fun run() {
        val starArena = vm.client.arena.lookupArena(starArenaId(StarredItemKind.CodeRepository), trace = "StarVm")
        starArena.batchUpdates.filter { it.kind == UpdateKind.CHANGES_ON_SERVER }.forEachAndImmediate(vm.lifetime, Unit) {
            launch(vm.lifetime, Ui) {
                vm.starredRepositories.value = backoff { vm.client.api.star().starredRepositories() }
                // Flipped after the first completed assignment and stays true on later refreshes.
                vm.starredRepositoriesReady.value = true
            }
        }
    }
}
