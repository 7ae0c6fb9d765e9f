package circlet.platform.api.httpApi

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * A class of the HTTP API with its fields and its place in the class hierarchy; record marks an
 * arena record.
 */
@ApiSerializable
class HA_Dto(
    override val id: String,
    val name: String,
    val fields: List<HA_DtoField>,
    val hierarchyRole: HierarchyRole,
    val extends: Ref<HA_Dto>?,
    val implements: List<Ref<HA_Dto>>,
    val inheritors: List<Ref<HA_Dto>>,
    val deprecation: HA_Deprecation?,
    val record: Boolean
) : ARecord {
    /**
     * Every DTO belongs to the one HA_DtoArena, which reads the same prefix.
     */
    override val arenaId: String get() = HA_DtoArena.prefix

    /**
     * Model records are never temporary or archived, so these are fixed.
     */
    override val temporaryId: String? get() = null

    override val archived: Boolean get() = false
}
