/*
 * Builds a ProjectPackageRepository for the given arena and id whose project and repository fields
 * are references from the registry's tombstone selectors for PR_Project and PackageRepository, not
 * links to real records.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.PR_Project
import circlet.client.api.packages.PackageRepository
import circlet.client.api.packages.ProjectPackageRepository
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ProjectPackageRepositoryTombstone : ClientTombstones.TombstoneFactory {
    /**
     * Both references go through context.createRefFromSelector, so this factory needs a context
     * that has a registry.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The name and description are empty, so nothing renders for this placeholder.
        val r: ProjectPackageRepository = ProjectPackageRepository(
            id = id,
            project = context.createRefFromSelector(context.registry.tombstoneSelector(PR_Project::class)),
            name = "",
            description = "",
            repository = context.createRefFromSelector(context.registry.tombstoneSelector(PackageRepository::class)),
            arenaId = arenaId
        )

        return r
    }
}
