/*
 * Arena descriptor for AbsenceRecord, marked single; its prefix is the default arenaId of every
 * absence record.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object AbsencesArena : Arena {
    override val type: KClass<AbsenceRecord> = AbsenceRecord::class
    override val prefix: String = "abs-main"
    override val single: Boolean = true
}
