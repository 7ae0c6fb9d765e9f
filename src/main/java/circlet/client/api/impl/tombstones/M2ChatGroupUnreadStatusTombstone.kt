/*
 * Builds an M2ChatGroupUnreadStatusRecord that starts with an empty string and nests an
 * M2UnreadStatus of false, 0 and the arena id, followed by the given id, true and the arena id
 * again.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.chat.M2ChatGroupUnreadStatusRecord
import circlet.client.api.chat.M2UnreadStatus
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object M2ChatGroupUnreadStatusTombstone : (String, String, CallContext) -> ARecord {
    /**
     * The context argument is not read.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        M2ChatGroupUnreadStatusRecord(
            "",
            M2UnreadStatus(false, 0, arenaId),
            id, true,
            arenaId
        )
}
