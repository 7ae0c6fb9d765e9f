/*
 * Arena of HA_Enum records; each HA_Enum reports this prefix as its arenaId.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.Arena

object HA_EnumArena : Arena {
    override val prefix: String = "ha-enum"

    override val type = HA_Enum::class

    override val single: Boolean = true
}
