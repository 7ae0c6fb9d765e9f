/*
 * Wraps a fixed context presentation and returns it for any workspace.
 */
package circlet.gotoEverything

import circlet.workspaces.Workspace

class GotoItemContextDetails(private val innerContext: GotoContextPresentation) : GotoContextDetails {
    override fun context(workspace: Workspace): GotoContextPresentation = innerContext
}
