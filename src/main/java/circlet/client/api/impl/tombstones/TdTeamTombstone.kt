package circlet.client.api.impl.tombstones

import circlet.client.api.TD_Team
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Builds a placeholder team record; name and description are empty strings, and every optional
 * field is null.
 */
internal object TdTeamTombstone :
    Function3<String, String, CallContext, ARecord> {
    /**
     * disbanded is null rather than true, so the placeholder is marked only through archived.
     * parent is null, so it has no parent team.
     */
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // Only id, arenaId and the archived flag carry meaning.
        return TD_Team(
            id = id,
            name = "",
            description = "",
            parent = null,
            emails = null,
            channelId = null,
            archived = true,
            disbanded = null,
            disbandedAt = null,
            externalId = null,
            arenaId = arenaId
        )
    }
}
