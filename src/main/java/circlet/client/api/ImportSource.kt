/*
 * Serializable record of an import source, its importer principal and its name. Its arena defaults
 * to ImportSourceArena's prefix, and it never has a temporary id.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ImportSource(override val id: String, override val archived: Boolean, val importer: CPrincipal, val name: String, override val arenaId: String = ImportSourceArena.prefix) : ARecord {

    override val temporaryId: String? get() = null
}
