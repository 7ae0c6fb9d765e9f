/*
 * Holds one channel's content description as an extension record of M2ChannelRecord, keyed by
 * arena and id.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2ChannelContentRecord(
    override val arenaId: String,
    override val id: String,
    val content: M2ChannelContentInfo?
) : ExtRecord<M2ChannelRecord> {
    /**
     * Fixed to false, so this record never reports itself archived.
     */
    override val archived: Boolean = false
    override val temporaryId: Nothing? = null
}
