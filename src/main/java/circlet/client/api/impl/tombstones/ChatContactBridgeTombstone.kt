/*
 * Maps an arena id and a record id to a ChatContactBridgeRecord whose three middle fields are
 * null; the call context goes unused.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.chat.ChatContactBridgeRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ChatContactBridgeTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return ChatContactBridgeRecord(id, true, null, null, null, arenaId)
    }
}
