/*
 * Immutable value for one emoji reaction: its count, whether the current user reacted, and its
 * sort order.
 */
package circlet.m2

data class EmojiReactionVM(val emoji: String, val count: Int, val meReacted: Boolean, val order: Long)
