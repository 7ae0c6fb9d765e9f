/*
 * Describes the arena that stores ChannelPreferences records; single is false, so it holds many
 * records.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChannelPreferencesArena : Arena {
    override val prefix: String
        get() =  "channel-prefs_"
    override val type: KClass<ChannelPreferences>
        get() = ChannelPreferences::class
    override val single: Boolean
        get() = false

    /**
     * Appends the argument to the prefix, so arenaId("x") gives "channel-prefs_x".
     */
    fun arenaId(typePrefix: String): String = "$prefix${typePrefix}"
}
