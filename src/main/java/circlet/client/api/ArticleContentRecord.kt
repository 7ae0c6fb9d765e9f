/*
 * Serializable extension of an article that carries its content as one string.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.arenaIdForExtRecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * If no arenaId is passed, it is built by arenaIdForExtRecord from ArticleContentArena and this
 * record's id.
 */
@ApiSerializable
class ArticleContentRecord(
    override val id: String,
    override val archived: Boolean,
    val content: String,
    override val arenaId: String = arenaIdForExtRecord(ArticleContentArena, id)
) : ExtRecord<ArticleRecord> {
    override val temporaryId: String? get() = null
}
