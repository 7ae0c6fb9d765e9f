/*
 * Declares the suspend-function contract for the "emojis" HTTP API: paged emoji lists and
 * searches, adding custom emojis from an attachment, deleting by name, usage tracking and
 * existence checks. Methods that lack an @Http annotation declare no verb or path here. The
 * companion object offers a local name check that returns an error message, or null for a valid
 * name, so a name can be checked before a request is sent.
 */
package circlet.client.api

import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import platform.common.EmojiCommon
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.x.ColumnSortOrder

@HttpApi("emojis")
interface Emojis {
    suspend fun emojiList(batchInfo: BatchInfo): Batch<String>
    suspend fun customEmojisInfo(query: String, batchInfo: BatchInfo, sortBy: String? = null, order: ColumnSortOrder? = null): Batch<CustomEmojiInfo>

    /**
     * Takes the same batch and query as search2, but returns bare strings instead of
     * EmojiSearchMatchData.
     */
    @Deprecated("Will be removed, use search2", ReplaceWith("search2"))
    suspend fun search(batchInfo: BatchInfo, query: String): Batch<String>

    @DefaultParameterValues
    @HttpApiDoc("Search for emoji.")
    @Http.Get("search")
    suspend fun search2(batchInfo: BatchInfo, query: String): Batch<EmojiSearchMatchData>

    @DefaultParameterValues
    @HttpApiDoc("Delete an emoji by its name.")
    @Http.Post("delete")
    suspend fun delete(emoji: String)

    @DefaultParameterValues
    @HttpApiDoc("Add custom emoji.")
    @Http.Post("add")
    suspend fun add(emoji: String, attachmentId: String)

    @DefaultParameterValues
    @HttpApiDoc("List frequently used emojis.")
    @Http.Get("frequently-used")
    suspend fun frequentlyUsed(): List<String>

    @DefaultParameterValues
    @HttpApiDoc("Record emojis usage and update frequently used list.")
    @Http.Post("record-usage")
    suspend fun reportUsage(emojis: List<String>)

    @DefaultParameterValues
    @HttpApiDoc("Check whether a given emoji name exists.")
    @Http.Get("exists")
    suspend fun exists(emoji: String): Boolean

    suspend fun resolveByUnicode(unicodeSequence: String): String?

    suspend fun validateEmojiPicture(attachmentId: String): String?

    suspend fun validateEmojiName(emoji: String): String?

    suspend fun returnNonExisting(emojis: List<String>): List<Int>?

    companion object {
        // Inclusive upper bound, counted in UTF-16 code units through String.length, so a name of
        // exactly 100 units passes.
        private const val MAX_LENGTH = 100

        // Checks run in order (length, then emptiness, then pattern) and the first failure wins.
        // For example, a 101-unit name gets the length message even if it also fails the pattern.
        // An empty name gets the empty message, because 0 is not over 100. The result is null only
        // when all three checks pass.
        fun validateEmojiName(emoji: String): String? {
            return when {
                emoji.length > MAX_LENGTH -> "Emoji name should not be longer than 100 symbols"
                emoji.isEmpty() -> "Emoji name should not be empty"
                !EmojiCommon.NAME_PATTERN.matches(emoji) -> "Emoji name can contain only lowercase letters, digits, underscores and '-', '+' signs"
                else -> null
            }
        }
    }
}
