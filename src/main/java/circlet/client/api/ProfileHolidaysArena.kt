package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

/**
 * Extension arena holding one holidays record per profile of PeopleArena; the prefix doubles as the record's arena id.
 */
object ProfileHolidaysArena : ExtArena {
    override val type: KClass<ProfileHolidaysRecord> = ProfileHolidaysRecord::class
    override val prefix: String = "ppl-holidays"
    /**
     * True because every holidays record shares one arena id, this prefix, rather than one per
     * profile.
     */
    override val single: Boolean = true
    override val parent: Arena = PeopleArena
}
