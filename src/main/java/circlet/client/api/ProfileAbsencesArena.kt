package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

/**
 * Extension arena holding one absences record per profile of PeopleArena; the prefix doubles as the record's arena id.
 */
object ProfileAbsencesArena : ExtArena {
    override val type: KClass<ProfileAbsencesRecord> = ProfileAbsencesRecord::class
    override val prefix: String = "ppl-absences"
    /**
     * True because every absences record shares one arena id, this prefix, rather than one per
     * profile.
     */
    override val single: Boolean = true
    override val parent: Arena = PeopleArena
}
