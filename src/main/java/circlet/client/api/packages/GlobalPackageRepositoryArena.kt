/*
 * Arena descriptor for GlobalPackageRepository records, with prefix "glb-pkg-repo", which is also
 * their default arenaId, and single set to true.
 */
package circlet.client.api.packages

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object GlobalPackageRepositoryArena : Arena {
    override val prefix: String get() = "glb-pkg-repo"
    override val type: KClass<GlobalPackageRepository> get() = GlobalPackageRepository::class
    override val single: Boolean get() = true
}
