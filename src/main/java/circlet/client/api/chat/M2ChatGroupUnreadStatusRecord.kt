/*
 * Pairs a group string with its M2UnreadStatus. The arenaId defaults to ChatGroupUnreadStatus's
 * prefix, and the temporaryId getter always returns null.
 */
package circlet.client.api.chat

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * The unread status of one contacts group.
 */
@ApiSerializable
data class M2ChatGroupUnreadStatusRecord(
    val group: String,
    val status: M2UnreadStatus,
    override val id: String,
    override val archived: Boolean = false,
    override val arenaId: String = ChatGroupUnreadStatus.prefix
) : ARecord {
    override val temporaryId: String?
        get() = null
}
