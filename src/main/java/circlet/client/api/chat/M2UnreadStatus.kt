package circlet.client.api.chat

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * Whether something has unread messages and how many; the same record is the global status of
 * ChatUnreadStatusArena and the status nested in contacts and groups.
 */
@ApiSerializable
data class M2UnreadStatus(
    val unread: Boolean,
    val counter: Int,
    override val arenaId: String = ChatUnreadStatusArena.prefix
) : ARecord {
    /**
     * Fixed id "0"; equality compares only unread, counter and arenaId, so nested copies with
     * equal values are equal.
     */
    override val id: String get() = "0"
    override val archived: Boolean get() = false
    override val temporaryId: String? get() = null
}
