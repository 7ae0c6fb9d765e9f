/*
 * Builds an archived TD_Role placeholder from arenaId and id, and the context argument is not
 * used.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.TD_Role
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object TdRoleTombstone :
    Function3<String, String, CallContext, ARecord> {
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // parent is null, so the placeholder has no parent role.
        return TD_Role(
            id = id,
            name = "",
            parent = null,
            archived = true,
            arenaId = arenaId
        )
    }
}
