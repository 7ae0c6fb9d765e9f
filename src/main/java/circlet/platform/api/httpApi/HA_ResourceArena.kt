/*
 * Arena for HA_Resource records with single set to false, deriving public and hidden ids from one
 * prefix.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object HA_ResourceArena : Arena {

    private const val _prefix = "ha-resource"

    /**
     * Expands to ha-resource-p.
     */
    const val publicArenaId = "$_prefix-p"

    /**
     * Expands to ha-resource-h.
     */
    const val hiddenArenaId = "$_prefix-h"

    public override val prefix: String = _prefix

    public override val type: KClass<HA_Resource> = HA_Resource::class

    public override val single: Boolean = false
}
