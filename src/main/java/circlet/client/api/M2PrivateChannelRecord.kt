/*
 * Wraps a reference to a channel record with its archived flag, an optional temporary id and an
 * arena id.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@Deprecated("Use M2ChannelRecord directly")
@ApiSerializable
data class M2PrivateChannelRecord(override val archived: Boolean,
                                  override val channel: Ref<M2ChannelRecord>,
                                  override val temporaryId: String? = null,
                                  override val arenaId: String = PrivateChannelsArena.prefix) : M2ChannelWrapper {

    /**
     * The id is taken from the wrapped channel's reference, so the wrapper and the channel share
     * one id.
     */
    override val id: String = channel.id
}
