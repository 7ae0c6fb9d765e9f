/*
 * Arena of the chat contacts groups; its prefix "m2-groups" is every ChatContactsGroupRecord's
 * default arenaId.
 */
package circlet.client.api.chat

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChatContactsGroupsArena : Arena {
    override val type: KClass<ChatContactsGroupRecord> = ChatContactsGroupRecord::class
    override val prefix: String = "m2-groups"
    override val single: Boolean = true
}
