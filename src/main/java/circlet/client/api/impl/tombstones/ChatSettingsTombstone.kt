/*
 * Returns a ChatSettingsRecord built only from constants: false, null and false.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.chat.ChatSettingsRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ChatSettingsTombstone : (String, String, CallContext) -> ARecord {
    /**
     * All three arguments, including arenaId and id, are ignored, so every call passes the same
     * constructor arguments.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        ChatSettingsRecord(false, null, false)
}
