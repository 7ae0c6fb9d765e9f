/*
 * Serializable API record linking a project to a package repository by reference, with its own
 * name and optional description; it starts unarchived in ProjectPackageRepositoryArena.
 */
package circlet.client.api.packages

import circlet.client.api.PR_Project
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProjectPackageRepository(
    override val id: String,
    val project: Ref<PR_Project>,
    val name: String,
    val description: String?,
    val repository: Ref<PackageRepository>,
    override val archived: Boolean = false,
    override val arenaId: String = ProjectPackageRepositoryArena.prefix
) : ARecord {
    /**
     * No temporary id is ever carried.
     */
    override val temporaryId: String? = null
}
