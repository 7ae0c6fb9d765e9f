/*
 * Describes a non-single arena of ChannelPinnedMessages values under the "m2-pinm_" prefix,
 * declared as an extension arena whose parent is ChatRecordArena.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ChatPinnedMessagesArena : ExtArena {
    override val type: KClass<ChannelPinnedMessages> = ChannelPinnedMessages::class
    override val prefix: String = "m2-pinm_"
    override val single: Boolean get() = false
    override val parent: Arena get() = ChatRecordArena
}
