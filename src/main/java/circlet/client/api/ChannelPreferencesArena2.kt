/*
 * Describes the arena that stores ChannelPreferences2 records; single is false, so it holds many
 * records.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChannelPreferencesArena2 : Arena {
    override val prefix: String
        get() =  "channel-settings_"
    override val type: KClass<ChannelPreferences2>
        get() = ChannelPreferences2::class
    override val single: Boolean
        get() = false

    /**
     * Appends the channel id to the prefix, so arenaId("42") gives "channel-settings_42".
     */
    fun arenaId(channelId: String): String = "$prefix${channelId}"
}
