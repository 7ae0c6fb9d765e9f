/*
 * Maps a team to its resolved parent team, or null when it has none.
 */
package circlet.teams

import circlet.client.api.TD_Team
import circlet.platform.client.resolve

internal object RawPathTeam : (TD_Team) -> TD_Team? {
    override fun invoke(it: TD_Team): TD_Team? {
        return it.parent?.resolve()
    }
}
