/*
 * Declares a non-single extension arena for ArticleChannelRecord items with the ArticleChannel
 * prefix, whose parent is ArticleArena.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena

import kotlin.reflect.KClass

object ArticleChannelArena : ExtArena {
    override val type: KClass<ArticleChannelRecord> = ArticleChannelRecord::class

    override val prefix = "ArticleChannel"

    override val single = false

    override val parent : Arena get() = ArticleArena
}
