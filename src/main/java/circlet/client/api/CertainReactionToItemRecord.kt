/*
 * Holds one reaction type's tally on an item: its count, whether the viewer reacted, which
 * principals reacted, and an optional order.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CertainReactionToItemRecord(
    override val id: String,
    override val arenaId: String,
    val itemId: String,
    val reaction: Ref<ReactionTypeRecord>,
    val count: Int,
    val meReacted: Boolean,
    val principals: List<CPrincipal>,
    val order: Long?,
    override val temporaryId: String? = null,
) : ARecord {
    /**
     * This is declared in the body, not the constructor, so data-class equality and copy() ignore
     * it.
     */
    override var archived: Boolean = false
        private set
}
