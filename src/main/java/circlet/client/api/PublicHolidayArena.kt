/*
 * Describes an arena of PublicHolidayRecord values, with the fixed prefix "public-holiday" and
 * single set to true.
 */
package circlet.client.api

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object PublicHolidayArena : Arena {
    override val type: KClass<PublicHolidayRecord>
        get() = PublicHolidayRecord::class

    override val prefix: String
        get() = "public-holiday"

    override val single: Boolean
        get() = true
}
