/*
 * Declares an extension arena whose records are ProfileSensitiveDataRecord, with PeopleArena as
 * its parent arena.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

@Suppress("ClassName")
object ProfileSensitiveDataArena : ExtArena {
    override val type: KClass<ProfileSensitiveDataRecord> = ProfileSensitiveDataRecord::class
    /**
     * ProfileSensitiveDataRecord takes this prefix as its default arenaId, so changing it changes
     * records built without an explicit one.
     */
    override val prefix: String = "ppl-complete"
    override val single: Boolean = true
    override val parent: Arena
        get() = PeopleArena
}
