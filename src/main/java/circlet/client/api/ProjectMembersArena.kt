/*
 * Declares a single-record extension arena, with prefix "prj-mrb", that holds ProjectMembersRecord
 * under ProjectArena.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena

import kotlin.reflect.KClass

@Deprecated("To be replaced with Project Team")
object ProjectMembersArena : ExtArena {
    override val prefix: String = "prj-mrb"
    override val type: KClass<ProjectMembersRecord> = ProjectMembersRecord::class
    override val single: Boolean = true
    /**
     * Read on each access, not while this object initialises.
     */
    override val parent: Arena get() = ProjectArena
}
