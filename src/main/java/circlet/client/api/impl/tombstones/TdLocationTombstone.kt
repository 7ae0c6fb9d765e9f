package circlet.client.api.impl.tombstones

import circlet.client.api.TD_Location
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Placeholder location marked archived; its name is empty and all optional details are null.
 */
internal object TdLocationTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        val r: TD_Location = TD_Location(
            id = id,
            name = "",
            tz = null,
            type = null,
            parent = null,
            mapId = null,
            archived = true,
            arenaId = arenaId
        )

        return r
    }
}
