/*
 * Defines a single-record extension arena under PeopleArena that holds ProfileLoginsRecord
 * entries.
 */
package circlet.client.api.auth.modules

import circlet.client.api.PeopleArena
import circlet.platform.api.Arena
import circlet.platform.api.ExtArena

import kotlin.reflect.KClass

object ProfileLoginsArena : ExtArena {
    override val type: KClass<ProfileLoginsRecord> get() = ProfileLoginsRecord::class

    override val parent: Arena get() = PeopleArena

    /**
     * ProfileLoginsRecord uses this prefix as its default arenaId.
     */
    override val prefix: String
        get() = "ppl-logins"

    override val single: Boolean get() = true
}
