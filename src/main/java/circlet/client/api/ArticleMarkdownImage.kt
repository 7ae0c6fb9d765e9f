/*
 * Serializable pair of an image's alt text and source, listed in article previews.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ArticleMarkdownImage(
    val alt: String,
    val src: String
)
