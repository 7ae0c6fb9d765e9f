/*
 * Rewrites a queued chat modification that still refers to a record's temporary id. A new-message
 * modification for that id is dropped once the record is no longer temporary. Any other
 * modification with that id is pointed at the record's real id, and the rest stay unchanged.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChatModification
import circlet.client.api.NewMessage
import circlet.platform.api.ARecord
import circlet.platform.api.isTemporary
import circlet.platform.client.modifications.ModificationChangeResult

internal class TemporaryRecordModification(
    private val record: ARecord
) : (ChatModification) -> ModificationChangeResult<ChatModification> {
    override fun invoke(modification: ChatModification) = when {
        modification is NewMessage &&
            modification.clientId() == record.temporaryId &&
            !record.isTemporary ->
            ModificationChangeResult.Removed<ChatModification>()

        modification.clientId() == record.temporaryId ->
            ModificationChangeResult.Changed(modification.changeId(record.id))

        else -> ModificationChangeResult.Unchanged<ChatModification>()
    }
}
