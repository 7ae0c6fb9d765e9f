/*
 * Arena descriptor that binds AbsenceReasonRecord to the prefix that reason records use as their
 * default arenaId, and marks the arena as single.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object AbsenceReasonsArena : Arena {
    override val type: KClass<AbsenceReasonRecord> = AbsenceReasonRecord::class
    override val prefix: String = "abs-reasons"
    override val single: Boolean = true
}
