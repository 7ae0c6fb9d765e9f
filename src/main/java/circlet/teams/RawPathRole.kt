/*
 * Maps a role to its resolved parent role, or null when it has none.
 */
package circlet.teams

import circlet.client.api.TD_Role
import circlet.platform.client.resolve

internal object RawPathRole : (TD_Role) -> TD_Role? {
    override fun invoke(it: TD_Role): TD_Role? {
        return it.parent?.resolve()
    }
}
