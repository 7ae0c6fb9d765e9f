/*
 * Returns a FrequentlyUsedEmojisRecord that holds an empty list and the arena id.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.FrequentlyUsedEmojisRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object FrequentlyUsedEmojisTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The record id and the context are both unused, so the result depends on arenaId alone.
        return FrequentlyUsedEmojisRecord(emptyList(), arenaId)
    }
}
