/*
 * Describes the extension arena for ArticleDetailsRecord: its record type, a fixed id prefix, a
 * false single flag and ArticleArena as parent.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ArticleDetailsArena : ExtArena {
    override val type: KClass<ArticleDetailsRecord> = ArticleDetailsRecord::class
    override val prefix: String = "ArticleDetails"
    override val single: Boolean = false
    override val parent: Arena get() = ArticleArena
}
