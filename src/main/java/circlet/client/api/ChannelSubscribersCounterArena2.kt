/*
 * Arena for ChannelSubscribersCounter2 records, keyed by channel id.
 */
package circlet.client.api

import circlet.platform.api.Arena

@Suppress("unused")
object ChannelSubscribersCounterArena2 : Arena {
    override val prefix = "channel-subs_"
    override val type = ChannelSubscribersCounter2::class
    override var single = false
        private set

    /**
     * The id is the prefix followed by the channel id, so "c1" gives "channel-subs_c1".
     */
    fun arenaId(channelId : String) = this.prefix + channelId
}
