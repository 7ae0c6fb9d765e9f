/*
 * Describes the non-single arena of M2ChannelRecord values, one arena per channel.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChatRecordArena : Arena {
    override val type: KClass<M2ChannelRecord> = M2ChannelRecord::class
    override val prefix = "m2-record_"
    override val single: Boolean get() = false

    /**
     * The id is the prefix followed by the channel id, so channel "c1" gives "m2-record_c1".
     */
    fun arenaId(channelId: String): String = "$prefix$channelId"
}
