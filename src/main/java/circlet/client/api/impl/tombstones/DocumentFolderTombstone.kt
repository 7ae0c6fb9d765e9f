/*
 * Builds a DocumentFolderRecord with empty strings and lists, null optionals and true in its
 * second field. It adds a member-profile reference built through the context.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.DocumentFolderRecord
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime

internal object DocumentFolderTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The reference comes from the registry's tombstone selector for TD_MemberProfile, and
        // both KDateTime fields are built from empty strings.
        return DocumentFolderRecord(
            id,
            true,
            "",
            null,
            listOf(),
            listOf(),
            context.createRefFromSelector(
                context.registry.tombstoneSelector(TD_MemberProfile::class)
            ),
            "",
            KDateTime(""),
            null,
            KDateTime(""),
            null,
            null,
            arenaId
        )
    }
}
