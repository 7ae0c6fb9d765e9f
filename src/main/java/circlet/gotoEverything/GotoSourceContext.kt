/*
 * Holds a lifetime, workspace, matcher and two optional context presentations as one value, and
 * derives a full-load flag from persistence settings.
 */
package circlet.gotoEverything

import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.matchers.ClientMatcher
import runtime.persistence.PersistenceKey

class GotoSourceContext(
    val lifetime: Lifetime,
    val workspace: Workspace,
    val matcher: ClientMatcher,
    val implicitContext: GotoContextPresentation?,
    val explicitContext: GotoContextPresentation?
) {
    /**
     * Evaluated on every read rather than stored, so it reflects whether the AllArenas persistence
     * key is enabled at the time of access.
     */
    val loadFully: Boolean
        get() = workspace.client.persistenceConfiguration.enabled(PersistenceKey.AllArenas)
}
