/*
 * Fetches the starred projects from the server, retrying with backoff, and resolves each
 * reference; the ready flag is set only after the list is assigned.
 */
package circlet.star

import circlet.client.api.impl.star
import circlet.platform.client.resolve
import kotlinx.coroutines.CoroutineScope
import runtime.async.backoff

class StarVmLoadProjects(private val vm: StarVm) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.starredProjects.value = backoff {
            vm.client.api.star().starredProjects().map { it.resolve() }
        }
        vm.starredProjectsReady.value = true
    }
}
