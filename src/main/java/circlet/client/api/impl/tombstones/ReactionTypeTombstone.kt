package circlet.client.api.impl.tombstones

import circlet.client.api.CPrincipal
import circlet.client.api.ReactionData
import circlet.client.api.ReactionTypeRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.aDate

/**
 * Placeholder reaction type marked archived; its reaction data holds three empty
 * strings.
 */
internal object ReactionTypeTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The provider is a CPrincipal with an empty name, and the added date is fixed at
        // 1970-01-01.
        val r: ReactionTypeRecord = ReactionTypeRecord(
            id = id,
            archived = true,
            data = ReactionData("", "", ""),
            provider = CPrincipal("", null),
            addedAt = aDate(1970, 1, 1),
            order = null,
            arenaId = arenaId
        )

        return r
    }
}
