/*
 * Extension of an article with a single editable flag. Its arenaId defaults to the fixed
 * ArticleEditorsArena prefix, not a value derived from the id.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ArticleEditAccessRecord(
    override val id: String,
    override val archived: Boolean,
    val editable: Boolean,
    override val arenaId: String = ArticleEditorsArena.prefix
) : ExtRecord<ArticleRecord> {
    override val temporaryId: String? get() = null
}
