package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Where an imported entity came from: its id, url and name in the external system, and the import
 * that brought it in.
 */
@ApiSerializable
data class ExternalEntityInfoRecord(
    override val id: String,
    override val archived: Boolean,
    val externalId: String?,
    val externalUrl: String?,
    val externalName: String?,
    val importTransaction: Ref<ImportTransactionRecord>,
    override val arenaId: String = ExternalEntityInfoArena.prefix
) : ARecord {
    /**
     * Always null and not a constructor parameter. arenaId likewise defaults to the single
     * ExternalEntityInfoArena prefix, so these records are not partitioned.
     */
    override val temporaryId: String? get() = null
}
