/*
 * Serializable arena record for one emoji on an item, with a count, the viewer's reaction flag and
 * an order value.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class EmojiReactionRecord(
    override val id: String,
    override val arenaId: String,
    val itemId: String,
    val emoji: String,
    val count: Int,
    val meReacted: Boolean,
    val order: Long,
    override val temporaryId: String? = null
) : ARecord {
    /**
     * Computed rather than stored, so it is false for every record.
     */
    override val archived: Boolean get() = false
}
