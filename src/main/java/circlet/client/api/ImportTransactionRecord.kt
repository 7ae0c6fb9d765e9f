/*
 * Marks which import run, source and importer an imported entity came from; the arena defaults to
 * ImportTransactionArena's prefix.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

/**
 * One run of an import from importSource, made by importer.
 */
@ApiSerializable
data class ImportTransactionRecord(
    override val id: String,
    override val archived: Boolean,
    val importer: CPrincipal,
    val importSource: String,
    val started: JodaDateTime,
    override val arenaId: String = ImportTransactionArena.prefix
) : ARecord {
    /**
     * Always null, so these records never carry a temporary id.
     */
    override val temporaryId: String? get() = null
}
