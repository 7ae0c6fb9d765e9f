/*
 * Looks up the team star arena and the team arena. Once the star arena becomes ready, within the
 * view model's lifetime, it passes this loader and that arena to StarVmTeamStarReady.
 */
package circlet.star

import circlet.client.api.TeamArena
import circlet.client.api.starArenaId
import circlet.common.star.StarredItemKind
import kotlinx.coroutines.CoroutineScope
import runtime.reactive.whenTrue

class StarVmLoadTeamStars(private val vm: StarVm) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // arenas
        val teamStarArena = vm.client.arena.lookupArena(starArenaId(StarredItemKind.Team), trace = "StarVm")
        // loads the team arena; the result itself is not needed here
        vm.client.arena.lookupArena(TeamArena.prefix)

        teamStarArena.ready.whenTrue(vm.lifetime, StarVmTeamStarReady(this@StarVmLoadTeamStars, teamStarArena))
    }
}
