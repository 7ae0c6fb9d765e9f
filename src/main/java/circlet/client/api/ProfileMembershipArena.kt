/*
 * Describes the extension arena for ProfileMembershipRecord: a fixed prefix, the single flag set,
 * and PeopleArena as its parent.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ProfileMembershipArena : ExtArena {
    override val type: KClass<ProfileMembershipRecord> = ProfileMembershipRecord::class
    override val prefix: String = "ppl-mship-act"
    override val single: Boolean = true
    override val parent: Arena = PeopleArena
}
