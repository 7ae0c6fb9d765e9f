/*
 * Registers Invitation as the record type stored under the invite prefix, with single set true.
 */
package circlet.client.api.auth.invite

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object InvitationArena : Arena {
    override val prefix: String = "invite"
    override val type: KClass<Invitation> = Invitation::class
    override val single: Boolean = true
}
