/*
 * Extension arena for ChatContactBridgeRecord whose parent is ChatContactsArena.
 */
package circlet.client.api.chat

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ChatContactBridgeArena : ExtArena {
    override val type: KClass<ChatContactBridgeRecord> = ChatContactBridgeRecord::class
    override val prefix: String = "m2-br_"
    override val single: Boolean = false
    /**
     * Because this is a getter, ChatContactsArena is read on each access instead of being stored
     * when the object is created.
     */
    override val parent: Arena
        get() = ChatContactsArena
}
