/*
 * Extension arena for M2ChannelContentRecord with ChatRecordArena as its parent, ids prefixed
 * "m2-content_", and single false.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena

object ChatContentArena : ExtArena {
    override val type = M2ChannelContentRecord::class
    override val prefix: String = "m2-content_"
    override val single: Boolean = false
    override val parent: Arena = ChatRecordArena
}
