package circlet.client.api.impl.tombstones

import circlet.client.api.TodoListRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Placeholder to-do list for a removed id; the empty list means it holds no items.
 */
internal object TodoListTombstone :
    Function3<String, String, CallContext, ARecord> {
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        return TodoListRecord(
            id = id,
            list = emptyList(),
            arenaId = arenaId
        )
    }
}
