package circlet.client.api.chat

import circlet.platform.api.Arena
import kotlin.reflect.KClass

/**
 * The single arena of the user's global unread status.
 */
object ChatUnreadStatusArena : Arena {
    override val type: KClass<M2UnreadStatus> = M2UnreadStatus::class
    override val prefix: String = "m2-status"
    /**
     * M2UnreadStatus defaults to this prefix as its arena id.
     */
    override val single: Boolean = true
}
