package circlet.extensions

import circlet.gotoEverything.GotoItem
import circlet.workspaces.Workspace

/**
 * Turns search details into a displayable GotoItem; weight is passed through for ranking.
 */
interface GotoItemPresenter {
    fun gotoItem(weight: Int, workspace: Workspace): GotoItem
}
