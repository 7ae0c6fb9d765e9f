/*
 * Serializable root article record with title, creation time, author, aliases, and who archived it
 * and when. Its arenaId defaults to the ArticleArena prefix.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ArticleRecord(
    override val id: String,
    override val archived: Boolean,
    val title: String,
    val created: KDateTime,
    val author: Ref<TD_MemberProfile>,
    val aliases: List<BG_ArticleAlias>,
    val archivedBy: Ref<TD_MemberProfile>?,
    val archivedAt: KDateTime?,
    override val arenaId: String = ArticleArena.prefix
) : ARecord {
    /**
     * An archived article always shows Unpublished, whatever its title. Otherwise an empty title
     * becomes Untitled: a title of "" gives Untitled, and "Notes" gives Notes.
     */
    fun notEmptyTitle() : String = if (archived) "Unpublished" else title.takeIf { it.isNotEmpty() } ?: "Untitled"

    override val temporaryId: String? get() = null
}
