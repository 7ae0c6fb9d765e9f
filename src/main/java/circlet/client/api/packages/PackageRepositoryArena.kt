package circlet.client.api.packages

import circlet.platform.api.Arena

import kotlin.reflect.KClass

/**
 * Arena descriptor for PackageRepository records, with prefix "pkg-repo", which is also their
 * default arenaId, and single set to true.
 */
object PackageRepositoryArena : Arena {
    override val prefix: String get() = "pkg-repo"
    override val type: KClass<PackageRepository> get() = PackageRepository::class
    override val single: Boolean get() = true
}
