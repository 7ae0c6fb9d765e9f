/*
 * Serializable record that groups reaction references under an id and arena id; the reactions list
 * is deprecated in favour of emojiReactions, which may be null.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class AllReactionsToItemRecord(
        override val id: String,
        override val arenaId: String,
        @Deprecated(message = "Use newer reaction api", replaceWith = ReplaceWith("emojiReactions"))
        val reactions: List<Ref<CertainReactionToItemRecord>>,
        val emojiReactions: List<Ref<EmojiReactionRecord>>?,
        override val temporaryId: String? = null
) : ARecord {
    /**
     * Starts as false and has a private setter, so only this class can change it.
     */
    override var archived: Boolean = false
        private set
}
