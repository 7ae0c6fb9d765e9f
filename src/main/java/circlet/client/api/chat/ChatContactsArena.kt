/*
 * Binds ChatContactRecord to one arena whose prefix is also that record's default arenaId, with
 * single set true.
 */
package circlet.client.api.chat

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChatContactsArena : Arena {
    override val type: KClass<ChatContactRecord>
    get() = ChatContactRecord::class

    override val prefix: String
    get() = "m2-contacts"

    override val single: Boolean
    get() = true
}
