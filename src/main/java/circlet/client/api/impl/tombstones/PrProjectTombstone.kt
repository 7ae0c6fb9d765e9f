package circlet.client.api.impl.tombstones

import circlet.client.api.PR_Project
import circlet.client.api.ProjectKey
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Placeholder project ; its key and name are empty strings and it is not
 * private.
 */
internal object PrProjectTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // An empty ProjectKey means this record cannot be matched by key lookups against real
        // projects.
        val r: PR_Project = PR_Project(
            id = id,
            key = ProjectKey(""),
            name = "",
            private = false,
            description = null,
            icon = null,
            latestRepositoryActivity = null,
            arenaId = arenaId
        )

        return r
    }
}
