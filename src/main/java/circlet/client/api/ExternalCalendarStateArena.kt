/*
 * Arena for external calendar state records, with one arena per profile id.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ExternalCalendarStateArena : Arena {
    override val type: KClass<ExternalCalendarStateRecord> = ExternalCalendarStateRecord::class
    override val prefix: String = "ext-cal-state_"
    override val single: Boolean = false
    /**
     * For example, profile "abc" gives "ext-cal-state_abc".
     */
    fun arenaID(profileId: String): String = "$prefix$profileId"
}
