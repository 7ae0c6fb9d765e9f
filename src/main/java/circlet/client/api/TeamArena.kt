/*
 * Arena singleton for teams; its prefix is TD_Team's default arenaId.
 */
package circlet.client.api

import circlet.platform.api.Arena

object TeamArena : Arena {
    override val type = TD_Team::class
    override val prefix = "Team"
    override val single = true
}
