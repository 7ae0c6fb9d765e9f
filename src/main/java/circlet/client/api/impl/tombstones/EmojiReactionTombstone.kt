/*
 * Builds an EmojiReactionRecord from the id and arenaId with two empty strings, zero int and long
 * values, false, and a null last field; the context is unused.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.EmojiReactionRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object EmojiReactionTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return EmojiReactionRecord(
            id,
            arenaId,
            "",
            "",
            0,
            false,
            0L,
            null
        )
    }
}
