/*
 * Arena of HA_Dto records; each HA_Dto reports this prefix as its arenaId.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.Arena

object HA_DtoArena : Arena {
    override val prefix: String = "ha-dto"

    override val type = HA_Dto::class

    override val single: Boolean = true
}
