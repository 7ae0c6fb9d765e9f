/*
 * Navigation target for a commit entry; each read of location builds the project's revision route
 * from the repository and commit identifier.
 */
package circlet.code.vm

import circlet.client.api.Navigator
import circlet.client.api.ProjectKey
import circlet.gotoEverything.GotoItemDetailsWithLocation
import runtime.routing.Location

class GotoCommit(
    private val projectKey: ProjectKey,
    private val repository: String,
    private val commit: String
) : GotoItemDetailsWithLocation {
    override val location: Location
        get() = Navigator.p.project(projectKey).revision(repository, commit)
}
