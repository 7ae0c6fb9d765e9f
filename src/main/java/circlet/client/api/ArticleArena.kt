/*
 * Declares a single arena for ArticleRecord items with the ArticleMain prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object ArticleArena : Arena {
    override val type: KClass<ArticleRecord> = ArticleRecord::class

    override val prefix = "ArticleMain"

    override val single: Boolean = true
}
