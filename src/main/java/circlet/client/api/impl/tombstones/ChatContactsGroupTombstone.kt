/*
 * Builds a ChatContactsGroupRecord for the given ids with two empty strings, a zero, and an
 * M2UnreadStatus built from false, 0 and the arena id.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.chat.ChatContactsGroupRecord
import circlet.client.api.chat.M2UnreadStatus
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ChatContactsGroupTombstone : (String, String, CallContext) -> ARecord {
    /**
     * context is ignored, and arenaId appears both in the nested status and as its own argument
     * before the three trailing nulls.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        ChatContactsGroupRecord(
            "",
            "",
            0,
            M2UnreadStatus(false, 0, arenaId),
            id,
            true,
            arenaId,
            null,
            null,
            null
        )
}
