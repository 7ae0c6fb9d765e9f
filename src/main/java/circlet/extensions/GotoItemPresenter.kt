package circlet.extensions

import circlet.gotoEverything.GotoItem
import circlet.workspaces.Workspace

/**
 * Turns search details into a displayable GotoItem; weight is passed through for ranking.
 */
interface GotoItemPresenter {
    fun gotoItem(weight: Int, workspace: Workspace): GotoItem
}

/**
 * The presenter of details that no extension registers: it has nothing to show, so it fails and
 * the source that maps the item logs and drops it.
 */
object DefaultGotoItemPresenter : GotoItemPresenter {
    override fun gotoItem(weight: Int, workspace: Workspace): GotoItem =
        error("No go-to item presenter is registered for these details")
}
