/*
 * Links a channel to an article through refs to the article and its content, with optional details
 * and article channel.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelContentArticle(
    val article: Ref<ArticleRecord>,
    val articleContent: Ref<ArticleContentRecord>,
    val details: Ref<ArticleDetailsRecord>?,
    val channel: Ref<ArticleChannelRecord>?
) : M2ChannelContentInfo
