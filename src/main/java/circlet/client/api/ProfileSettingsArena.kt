/*
 * Registers ProfileSetting records under the prefix that ProfileSetting uses as its default
 * arenaId.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProfileSettingsArena : Arena {
    override val prefix: String = "v2-profile-settings"
    override val type: KClass<ProfileSetting> = ProfileSetting::class
    override val single: Boolean = true
}
