/*
 * Declares the extension arena for ProjectTeamRecord under the prefix prj-tm, flagged single and
 * placed under ProjectArena like the tags arena.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ProjectTeamArena : ExtArena {
    override val prefix: String
        get() = "prj-tm"
    override val type: KClass<ProjectTeamRecord>
        get() = ProjectTeamRecord::class
    override val parent: Arena
        get() = ProjectArena
    override val single: Boolean
        get() = true
}
