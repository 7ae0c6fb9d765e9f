package circlet.client.api.impl.tombstones

import circlet.client.api.StarRecord
import circlet.common.star.StarredItemKind
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Placeholder star that is not starred.
 */
internal object StarTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The kind takes the first declared StarredItemKind, so reordering that enum changes
        // this placeholder.
        val r: StarRecord = StarRecord(
            id = id,
            kind = StarredItemKind.values().first(),
            starred = false,
            arenaId = arenaId
        )

        return r
    }
}
