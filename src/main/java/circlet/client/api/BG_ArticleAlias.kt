package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ApiSerializable

/**
 * Another path name of a blog article; the newest alias forms the article's link.
 */
@ApiSerializable
data class BG_ArticleAlias(val alias: String, val created: KDateTime)
