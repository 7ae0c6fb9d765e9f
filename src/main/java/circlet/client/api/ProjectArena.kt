/*
 * Registers PR_Project records under their prefix; ProjectCollaboratorsArena names this object as
 * its parent.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

@Suppress("ClassName")
object ProjectArena : Arena {
    override val prefix: String = "project"
    override val type: KClass<PR_Project> = PR_Project::class
    override val single: Boolean = true
}
