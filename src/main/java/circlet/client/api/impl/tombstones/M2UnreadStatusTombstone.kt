/*
 * Returns a new M2UnreadStatus built from false, 0 and the arena id.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.chat.M2UnreadStatus
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object M2UnreadStatusTombstone : (String, String, CallContext) -> ARecord {
    /**
     * The record id and context are ignored, so every id within one arena yields a status with the
     * same arguments.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        M2UnreadStatus(false, 0, arenaId)
}
