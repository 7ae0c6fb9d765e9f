/*
 * Describes the extension arena for ProfileMembershipHistoryRecord: its own prefix, the single
 * flag set, and PeopleArena as its parent.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ProfileMembershipHistoryArena : ExtArena {
    override val type: KClass<ProfileMembershipHistoryRecord> = ProfileMembershipHistoryRecord::class
    override val prefix: String = "ppl-mship-hst"
    override val single: Boolean = true
    override val parent: Arena = PeopleArena
}
