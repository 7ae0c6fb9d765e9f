/*
 * Builds a ProjectTeamRecord for the given arena and id without reading the context.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProjectTeamRecord
import circlet.client.api.ProjectTeamType
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ProjectTeamTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // Takes the first declared ProjectTeamType, so reordering that enum changes this record,
        // and first() throws if the enum has no entries.
        val r: ProjectTeamRecord = ProjectTeamRecord(
            id = id,
            type = ProjectTeamType.values().first(),
            arenaId = arenaId
        )

        return r
    }
}
