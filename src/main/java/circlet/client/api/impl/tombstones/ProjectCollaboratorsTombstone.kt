/*
 * Builds a placeholder ProjectCollaboratorsRecord for an arena and id with two empty lists.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProjectCollaboratorsRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object ProjectCollaboratorsTombstone: (String, String, CallContext)->ARecord {
    /**
     * Each emptyList() argument stands in for a collaborator collection; only id and arenaId vary,
     * and context is ignored.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = ProjectCollaboratorsRecord(
        id,
        emptyList(),
        emptyList(),
        arenaId
    )
}
