package circlet.m2.contacts

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient

/**
 * The channel that channel settings act on: its type prefix, its id once the channel exists, and
 * the target it is about (the message of a thread), which may not have a channel yet.
 */
interface ChannelEntityLink {
    /**
     * The type prefix stays the same before and after the channel is created.
     */
    val typePrefix: String
    /**
     * Null until the channel exists, for example for a thread that has no channel yet.
     */
    val channelId: String?
    val targetId: String?

    /**
     * Returns the channel, creating it on the server where it does not exist yet.
     */
    suspend fun createChannel(client: KCircletClient): Ref<M2ChannelRecord>?
}
