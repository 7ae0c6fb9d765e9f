/*
 * Holds one reaction type's count, the viewer's own reaction, and its order.
 */
package circlet.m2

import circlet.client.api.ReactionTypeRecord

data class ItemReactionVM(val type: ReactionTypeRecord, val count: Int, val meReacted: Boolean, val order: Long)
