/*
 * Describes the arena for ArticleEditAccessRecord, with ArticleArena as parent. Unlike the
 * content, details and preview arenas, its single flag is true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ArticleEditorsArena : ExtArena {
    override val type: KClass<ArticleEditAccessRecord> = ArticleEditAccessRecord::class
    override val prefix: String = "ArticleEditors"
    override val single: Boolean = true
    override val parent: Arena get() = ArticleArena
}
