/*
 * Deprecated single-record arena descriptor for ChannelTypeUnreadStatusRecord.
 */
package circlet.client.api.chat

import circlet.platform.api.Arena
import kotlin.reflect.KClass

@Deprecated("28/06/2020. Replaced with new arena ChatContactsGroupsArena")
object ChannelTypeUnreadStatus : Arena {
    override val type: KClass<ChannelTypeUnreadStatusRecord> = ChannelTypeUnreadStatusRecord::class
    /**
     * ChannelTypeUnreadStatusRecord uses this prefix as its default arenaId, so the two values
     * stay tied.
     */
    override val prefix: String = "m2-tstatus"
    override val single: Boolean = true
}
