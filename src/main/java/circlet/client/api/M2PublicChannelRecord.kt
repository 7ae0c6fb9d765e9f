/*
 * Wraps a channel record reference with an archived flag, and places it in the public channels
 * arena by default.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("Use M2ChannelRecord directly")
public data class M2PublicChannelRecord(
    public override val archived: Boolean,
    public override val channel: Ref<M2ChannelRecord>,
    public override val temporaryId: String? = null,
    public override val arenaId: String = PublicChannelsArena.prefix
) : M2ChannelWrapper {
    /**
     * The id is taken from the referenced channel once, when the record is constructed.
     */
    public override val id: String = channel.id
}
