/*
 * Declares a multi-record extension arena of ProjectReposRecord under ProjectArena, and converts a
 * project id to its arena id and back.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import circlet.platform.api.arenaIdForExtRecord
import circlet.platform.api.recordIdFromExtArenaId

import kotlin.reflect.KClass

object ProjectReposArena : ExtArena {
    override val prefix: String = "prj-reps-"

    override val type: KClass<ProjectReposRecord> = ProjectReposRecord::class

    override val single: Boolean = false

    override val parent: Arena get() = ProjectArena

    fun arenaId(projectId: String): String = arenaIdForExtRecord(this, projectId, null)

    /**
     * The inverse of arenaId, which recovers the project id.
     */
    fun projectId(arenaId: String): String =
        recordIdFromExtArenaId(arenaId, this)
}
