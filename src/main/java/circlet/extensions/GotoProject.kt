/*
 * Wraps a project as go-to details that navigate by project key and return a fixed context
 * presentation; the one-argument constructor derives that context from the project once, at
 * construction.
 */
package circlet.extensions

import circlet.client.api.Navigator
import circlet.client.api.PR_Project
import circlet.gotoEverything.GotoContextDetails
import circlet.gotoEverything.GotoContextPresentation
import circlet.gotoEverything.GotoItemDetailsWithLocation
import circlet.workspaces.Workspace
import runtime.routing.Location

class GotoProject(val project: PR_Project, private val context: GotoContextPresentation) :
    GotoContextDetails, GotoItemDetailsWithLocation {

    constructor(project: PR_Project) : this(project, GotoContextPresentation.projectContext(project))

    override val location: Location
        get() = Navigator.p.project(project.key)

    override fun context(workspace: Workspace): GotoContextPresentation {
        return context
    }
}
