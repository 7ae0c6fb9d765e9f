/*
 * Serializable arena record carrying a Long version number for custom emoji.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CustomEmojiVersionRecord(override val id: String, override val arenaId: String, val version: Long) : ARecord {
    /**
     * These body properties are mutable and outside the constructor, so equals, hashCode, toString
     * and copy ignore them.
     */
    override var temporaryId: String? = null

    override var archived: Boolean = false
}
