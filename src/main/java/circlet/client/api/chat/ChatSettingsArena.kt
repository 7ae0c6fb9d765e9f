package circlet.client.api.chat

import circlet.platform.api.Arena
import kotlin.reflect.KClass

/**
 * Single arena with the one ChatSettingsRecord of the user.
 */
object ChatSettingsArena : Arena {
    override val type: KClass<ChatSettingsRecord> = ChatSettingsRecord::class
    override val prefix: String = "m2-settings"
    /**
     * The settings record defaults to this prefix as its arena id.
     */
    override val single: Boolean = true
}
