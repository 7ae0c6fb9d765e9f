/*
 * Declares an arena for TD_MemberProfile records, with the prefix People and single set to true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object PeopleArena : Arena {
    override val type: KClass<TD_MemberProfile> = TD_MemberProfile::class
    override val prefix = "People"
    override val single = true
}
