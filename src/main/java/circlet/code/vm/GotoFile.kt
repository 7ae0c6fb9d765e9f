/*
 * Navigation target for a file entry; location builds the project's files route for the repository
 * and passes only the path taken from the stored GitFile.
 */
package circlet.code.vm

import circlet.client.api.GitFile
import circlet.client.api.Navigator
import circlet.client.api.ProjectKey
import circlet.gotoEverything.GotoItemDetailsWithLocation
import runtime.routing.Location

class GotoFile(
    private val projectKey: ProjectKey,
    private val repository: String,
    private val file: GitFile
): GotoItemDetailsWithLocation {
    override val location: Location
        get() = Navigator.p.project(projectKey).files(repository, null, path = file.path)
}
