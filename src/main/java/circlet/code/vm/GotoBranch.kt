/*
 * Navigation target for a branch entry; its location is rebuilt on each read from the stored
 * project, repository and branch name.
 */
package circlet.code.vm

import circlet.client.api.Navigator
import circlet.client.api.ProjectKey
import circlet.gotoEverything.GotoItemDetailsWithLocation
import runtime.routing.Location

class GotoBranch(
    private val projectKey: ProjectKey,
    private val repository: String,
    private val name: String
): GotoItemDetailsWithLocation {
    override val location: Location
        get() = Navigator.p.project(projectKey).branch(repository, name)
}
