/*
 * Describes the extension arena for ArticlePreviewRecord: its record type, a fixed id prefix, a
 * false single flag and ArticleArena as parent.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ArticlePreviewArena : ExtArena {
    override val type: KClass<ArticlePreviewRecord> = ArticlePreviewRecord::class
    override val prefix: String = "ArticlePreview"
    override val single: Boolean = false
    override val parent: Arena get() = ArticleArena
}
