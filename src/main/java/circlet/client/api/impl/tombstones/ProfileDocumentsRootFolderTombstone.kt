/*
 * Builds a ProfileDocumentsRootFolderRecord whose root folder is a reference made from the
 * registry's tombstone selector for DocumentFolderRecord. The arena id is passed as the principal,
 * since this record takes no separate arena argument.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.DocumentFolderRecord
import circlet.client.api.ProfileDocumentsRootFolderRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ProfileDocumentsRootFolderTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        val r: ProfileDocumentsRootFolderRecord = ProfileDocumentsRootFolderRecord(
                id = id,
                rootFolder = context.createRefFromSelector(context.registry.tombstoneSelector(DocumentFolderRecord::class)),
                principal = arenaId
            )

        return r
    }
}
