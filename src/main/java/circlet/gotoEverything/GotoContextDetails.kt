package circlet.gotoEverything

import circlet.workspaces.Workspace

/**
 * Details of an item that opens a go-to scope; null when the workspace offers no such scope.
 */
interface GotoContextDetails : GotoItemDetails {
    /**
     * Null means this item opens no scope in that workspace, so callers must handle its absence.
     */
    fun context(workspace: Workspace): GotoContextPresentation?
}
