package circlet.client.api.chat

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * The user's chat sidebar settings; a null collapseAll counts as not set.
 */
@ApiSerializable
data class ChatSettingsRecord(
    val collapsePinned: Boolean,
    val collapseAll: Boolean?,
    val hideTabLabels: Boolean,
    override val arenaId: String = ChatSettingsArena.prefix
) : ARecord {
    /**
     * Constant id "0", so any two instances address the same record; outside the constructor, so
     * equality ignores it.
     */
    override val id: String get() = "0"
    override val archived: Boolean get() = false
    override val temporaryId: String? get() = null
}
