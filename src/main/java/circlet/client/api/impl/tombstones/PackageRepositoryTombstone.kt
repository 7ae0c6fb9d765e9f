/*
 * Builds a placeholder PackageRepository for an arena and id, filling everything else with fixed
 * defaults: nulls, flags and a fresh PackageType_TSImpl.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.packages.PackageRepository
import circlet.client.api.packages.PackageRepositoryMode
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object PackageRepositoryTombstone: (String, String, CallContext)->ARecord {
    /**
     * The mode is whichever constant PackageRepositoryMode declares first, so reordering that enum
     * changes this placeholder; context is unused.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = PackageRepository(
        id,
        PackageType_TSImpl(),
        null,
        null,
        false,
        null,
        PackageRepositoryMode.values().first(),
        true,
        arenaId
    )
}
