/*
 * Extends StarVm so that its starredHostingSites list and ready flag are filled from the server,
 * with each load running on the UI dispatcher within the VM's lifetime.
 */
package circlet.star

import circlet.client.api.impl.star
import circlet.client.api.starArenaId
import circlet.common.star.StarredItemKind
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.async.backoff
import runtime.reactive.filter
import runtime.reactive.forEachAndImmediate

// Reloads the starred hosting sites whenever the star arena reports a batch update
internal suspend fun StarVm.watchStarredHostingSites() {
    val arena = client.arena
    arena.lookupArena(starArenaId(StarredItemKind.HostingSite), trace = "StarVm")
        .batchUpdates
        .filter { it.isNotEmpty() }
        .forEachAndImmediate(lifetime, Unit) {
            // Each trigger starts its own coroutine, and the ready flag is set only after the
            // fetched list has been assigned.
            launch(lifetime, Ui) {
                starredHostingSites.value = backoff { client.api.star().starredHostingSites() }
                starredHostingSitesReady.value = true
            }
        }
}
