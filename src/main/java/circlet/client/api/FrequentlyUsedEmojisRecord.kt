/*
 * Stores the frequently used emoji list as a serializable arena record, placed in the emoji arena
 * by default.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class FrequentlyUsedEmojisRecord(
    val emojis: List<String>,
    override val arenaId: String = FrequentlyUsedEmojisArena.prefix
) : ARecord {
    /**
     * The id is always "0", which matches the arena's single-record setting.
     */
    override val id: String get() = "0"
    override val archived: Boolean = false
    override val temporaryId: String? = null
}
