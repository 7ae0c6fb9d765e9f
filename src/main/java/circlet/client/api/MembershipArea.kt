/*
 * Registers a single-valued arena for memberships under the "mrb" prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object MembershipArea : Arena {
    override val prefix: String = "mrb"
    override val type: KClass<TD_Membership> = TD_Membership::class
    override val single: Boolean get() = true
}
