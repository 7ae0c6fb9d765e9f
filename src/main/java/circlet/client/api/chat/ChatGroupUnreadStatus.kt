package circlet.client.api.chat

import circlet.platform.api.Arena
import kotlin.reflect.KClass

/**
 * The unread statuses of the contacts groups, one record per group.
 */
object ChatGroupUnreadStatus : Arena {
    override val type: KClass<M2ChatGroupUnreadStatusRecord> = M2ChatGroupUnreadStatusRecord::class
    override val prefix: String = "m2-gstatus"
    /**
     * Group status records default to this prefix as their arena id.
     */
    override val single: Boolean = true
}
