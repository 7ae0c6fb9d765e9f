/*
 * Declares an extension arena for ProjectCollaboratorsRecord with ProjectArena as its parent
 * arena.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

@Suppress("ClassName")
object ProjectCollaboratorsArena : ExtArena {
    /**
     * ProjectCollaboratorsRecord takes this prefix as its default arenaId.
     */
    override val prefix: String = "prj-clbs"
    override val type: KClass<ProjectCollaboratorsRecord> = ProjectCollaboratorsRecord::class
    override val single: Boolean = true
    /**
     * This is a getter, so ProjectArena is read on each access instead of being stored when the
     * object initializes.
     */
    override val parent: Arena
        get() = ProjectArena
}
