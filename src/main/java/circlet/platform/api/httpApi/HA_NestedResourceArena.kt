package circlet.platform.api.httpApi

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena

/**
 * Holds the HA_NestedResourcesRecord of each resource, beside the resource arena it extends.
 */
object HA_NestedResourceArena : ExtArena {
    override val prefix: String = "ha-nested-resource"

    override val type = HA_NestedResourcesRecord::class

    /**
     * Not single, unlike HA_DtoArena and HA_EnumArena; its records extend HA_ResourceArena.
     */
    override val single: Boolean = false

    override val parent: Arena get() = HA_ResourceArena
}
