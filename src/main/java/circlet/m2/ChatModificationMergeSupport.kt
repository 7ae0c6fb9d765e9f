/*
 * Collapses two queued chat modifications into one when both carry the same client id, and reports
 * the outcome as Changed, Unchanged or Removed. merge only checks that the ids match;
 * mergeWithSameId chooses the outcome by the type of the newer modification first and then by the
 * older one. Some pairings throw instead of merging: anything that follows a delete, and a
 * NewMessage that follows any existing modification.
 */
package circlet.m2

import circlet.client.api.ChatModification
import circlet.client.api.DeleteMessage
import circlet.client.api.EditMessage
import circlet.client.api.NewMessage
import circlet.client.api.PublishMessage
import circlet.platform.client.modifications.ModificationChangeResult

/**
 * Modifications with different ids never interact, so the old one is reported Unchanged.
 */
fun merge(old: ChatModification, new: ChatModification): ModificationChangeResult<out ChatModification> =
    if (old.clientId() == new.clientId())
        mergeWithSameId(old, new)
    else
        ModificationChangeResult.Unchanged()

private fun mergeWithSameId(
    old: ChatModification,
    modification: ChatModification
): ModificationChangeResult<out ChatModification> =
    when {
        (old is DeleteMessage) -> {
            // A delete is final, so any later modification with the same id throws.
            error("trying to merge ${modification::class.simpleName} with delete message modification for same id ${old.clientId()}")
        }
        (modification is NewMessage) -> {
            error("trying to merge existing ${old::class.simpleName} with new message modification for same id ${old.clientId()}")
        }
        (modification is EditMessage) -> {
            // An edit of an unsent NewMessage is folded into it: text and attachments come from
            // the edit, while temporaryId, pending and draftTag stay from the original. A newer
            // edit replaces an older one, and an edit after a publish reports Unchanged.
            when {
                (old is NewMessage) -> ModificationChangeResult.Changed(
                    NewMessage(
                        modification.text,
                        old.temporaryId,
                        modification.attachments,
                        old.pending,
                        old.draftTag
                    )
                )
                (old is EditMessage) ->

                    ModificationChangeResult.Changed(modification)
                (old is PublishMessage) ->

                    ModificationChangeResult.Unchanged()
                else ->
                        error("unreachable code")
            }
        }
        (modification is DeleteMessage) -> {
            // A delete drops the older modification whatever its type.
            ModificationChangeResult.Removed()
        }
        (modification is PublishMessage) -> {
            // Publishing a NewMessage keeps it but clears pending. A repeated publish replaces the
            // earlier one.
            when {
                (old is NewMessage) ->

                    ModificationChangeResult.Changed(old.copy(pending = false))
                (old is EditMessage) ->

                    ModificationChangeResult.Unchanged()
                (old is PublishMessage) ->

                    ModificationChangeResult.Changed(modification)
                (old is DeleteMessage) ->
                    error("trying to publish deleted message")
                else -> throw NoWhenBranchMatchedException()
            }
        }
        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
