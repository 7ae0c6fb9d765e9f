/*
 * Describes an arena of PublicHolidayCalendarRecord values, with the fixed prefix "hca-main" and
 * single set to true.
 */
package circlet.client.api

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object PublicHolidayCalendarArena : Arena {
    override val type: KClass<PublicHolidayCalendarRecord>
        get() = PublicHolidayCalendarRecord::class

    override val prefix: String
        get() = "hca-main"

    override val single: Boolean
        get() = true
}
