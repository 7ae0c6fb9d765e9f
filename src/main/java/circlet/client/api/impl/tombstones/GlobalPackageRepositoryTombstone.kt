/*
 * Maps an arena id and a record id to a GlobalPackageRepository with an empty string and a null
 * field.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.packages.GlobalPackageRepository
import circlet.client.api.packages.PackageRepository
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object GlobalPackageRepositoryTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The nested reference is made from the registry's selector for PackageRepository, so the
        // context's registry must be set.
        return GlobalPackageRepository(id, "", null, context.createRefFromSelector(context.registry.tombstoneSelector(PackageRepository::class)), true, arenaId)
    }
}
