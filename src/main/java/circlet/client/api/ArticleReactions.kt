/*
 * Serializable singleton reactions group whose name is ArticleReactions.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
object ArticleReactions : ReactionsGroup {
    override val name: String = "ArticleReactions"
}
