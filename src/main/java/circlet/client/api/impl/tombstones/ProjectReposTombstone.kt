/*
 * Builds a ProjectReposRecord for the given arena and id with an empty repos list, so it reports
 * no repositories. The context argument is not used.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProjectReposRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ProjectReposTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        val r: ProjectReposRecord = ProjectReposRecord(
            id = id,
            arenaId = arenaId,
            repos = emptyList()
        )

        return r
    }
}
