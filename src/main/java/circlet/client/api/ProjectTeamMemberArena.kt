/*
 * Registers project team member records as a plain Arena, not an ExtArena, under the prefix
 * mbr-prj-tm, flagged single.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProjectTeamMemberArena : Arena {
    override val single: Boolean
        get() = true
    override val prefix: String
        get() = "mbr-prj-tm"
    override val type: KClass<ProjectTeamMemberRecord>
        get() = ProjectTeamMemberRecord::class
}
