/*
 * Registers ProjectPackageRepository under "prj-pkg-repo", the prefix those records default to as
 * their arenaId.
 */
package circlet.client.api.packages

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProjectPackageRepositoryArena : Arena {
    override val prefix: String = "prj-pkg-repo"
    override val type: KClass<ProjectPackageRepository> = ProjectPackageRepository::class
    override val single: Boolean = true
}
