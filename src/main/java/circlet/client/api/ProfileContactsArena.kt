package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

/**
 * Extension arena holding one contacts record per profile of PeopleArena; the prefix doubles as the record's arena id.
 */
object ProfileContactsArena : ExtArena {
    override val type: KClass<ProfileContactsRecord> = ProfileContactsRecord::class
    override val prefix: String = "ppl-contacts"
    /**
     * True because every contacts record shares one arena id, this prefix, rather than one per
     * profile.
     */
    override val single: Boolean = true
    override val parent: Arena = PeopleArena
}
