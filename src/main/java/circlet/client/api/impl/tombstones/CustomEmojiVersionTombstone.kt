/*
 * Builds a CustomEmojiVersionRecord from the id and arenaId, with its third field set to 0L; the
 * context argument is never read.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.CustomEmojiVersionRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object CustomEmojiVersionTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return CustomEmojiVersionRecord(
            id,
            arenaId,
            0L
        )
    }
}
