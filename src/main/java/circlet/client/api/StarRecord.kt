/*
 * Records whether an item of a given kind is starred; the arena defaults to one derived from the
 * kind.
 */
package circlet.client.api

import circlet.common.star.StarredItemKind
import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class StarRecord(
    override val id: String,
    val kind: StarredItemKind,
    val starred: Boolean,
    override val arenaId: String = starArenaId(kind)
) : ARecord {
    /**
     * Fixed values: never archived and no temporary id.
     */
    override val archived: Boolean get() = false
    override val temporaryId: String? get() = null
}
