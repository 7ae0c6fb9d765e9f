/*
 * Describes a non-single arena of CertainReactionToItemRecord entries whose ids start with a fixed
 * prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena

object CertainReactionToItemArena : Arena {

    override val prefix = "cir"

    override val type = CertainReactionToItemRecord::class

    override val single = false

    /**
     * Group "42" yields "cir42".
     */
    fun arenaId(group: String): String = "$prefix$group"
}
