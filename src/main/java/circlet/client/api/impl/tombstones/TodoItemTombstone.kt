package circlet.client.api.impl.tombstones

import circlet.client.api.TodoItemContentText
import circlet.client.api.TodoItemRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.aDateTime

internal object TodoItemTombstone :
    Function3<String, String, CallContext, ARecord> {
    /**
     * temporaryId and _status are empty strings, and content is a text item with empty text, so
     * those fields hold values but carry no data.
     */
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // created and updated both use aDateTime(0L), the zero timestamp, as filler for the
        // non-null date fields.
        return TodoItemRecord(
            id = id,
            temporaryId = "",
            archived = true,
            created = aDateTime(0L),
            updated = aDateTime(0L),
            content = TodoItemContentText(text = ""),
            _status = "",
            arenaId = arenaId
        )
    }
}
