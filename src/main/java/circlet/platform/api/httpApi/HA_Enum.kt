package circlet.platform.api.httpApi

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * An enum of the HTTP API with the names of its values.
 */
@ApiSerializable
class HA_Enum(
    override val id: String,
    val name: String,
    val values: List<String>,
    val deprecation: HA_Deprecation?
) : ARecord {
    /**
     * Every enum belongs to HA_EnumArena; model records are never temporary or archived.
     */
    override val arenaId: String get() = HA_EnumArena.prefix

    override val temporaryId: String? get() = null

    override val archived: Boolean get() = false
}
