/*
 * Serializable extension of an article with preview text, the images it uses, an optional word
 * count and an optional cut flag.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.arenaIdForExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ArticlePreviewRecord(
    override val id: String,
    override val archived: Boolean,
    val previewImages: List<ArticleMarkdownImage>,
    val preview: String,
    val wordsNumber: Int?,
    val cut: Boolean?,
    override val arenaId: String = arenaIdForExtRecord(ArticlePreviewArena, id)
) : ExtRecord<ArticleRecord> {
    /**
     * Unlike the other article extensions, temporaryId here is stored: it starts as null and can
     * be set only inside this class.
     */
    override var temporaryId: String? = null
        private set
}
