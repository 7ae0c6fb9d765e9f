/*
 * Describes the extension arena for ArticleContentRecord: its record type, a fixed id prefix, a
 * false single flag and ArticleArena as parent.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ArticleContentArena : ExtArena {
    override val type: KClass<ArticleContentRecord> = ArticleContentRecord::class
    override val prefix: String = "ArticlesContent"
    override val single: Boolean = false
    override val parent: Arena get() = ArticleArena
}
