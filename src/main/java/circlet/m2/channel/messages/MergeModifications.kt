/*
 * Wraps the merge function as a two-argument function object that combines an older chat
 * modification with a newer one and returns merge's change result.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChatModification
import circlet.m2.merge
import circlet.platform.client.modifications.ModificationChangeResult

private object MergeModifications : (ChatModification, ChatModification) -> ModificationChangeResult<out ChatModification> {
    override fun invoke(
        old: ChatModification,
        new: ChatModification
    ): ModificationChangeResult<out ChatModification> =
        merge(old, new)
}
