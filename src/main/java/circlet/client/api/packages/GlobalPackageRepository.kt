/*
 * Names a global package repository and points to its PackageRepository through a Ref; arenaId
 * defaults to GlobalPackageRepositoryArena's prefix.
 */
package circlet.client.api.packages

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class GlobalPackageRepository(
    override val id: String,
    val name: String,
    val description: String?,
    val repository: Ref<PackageRepository>,
    override val archived: Boolean = false,
    override val arenaId: String = GlobalPackageRepositoryArena.prefix
) : ARecord {
    /**
     * This is not a constructor parameter, so it starts null on every new instance.
     */
    override var temporaryId: String? = null
}
