/*
 * Builds a ProjectTagsRecord for the given arena and id with an empty tags list, so it carries no
 * tags. The context argument is unused.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProjectTagsRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ProjectTagsTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        val r: ProjectTagsRecord = ProjectTagsRecord(
            id = id,
            tags = emptyList(),
            arenaId = arenaId
        )

        return r
    }
}
