/*
 * Serializes an M2ChannelContentCodeReviewDiscussion through a stateless singleton that passes the
 * content, JSON builder and registry to its jsonify_M2ChannelContentCodeReviewDiscussion extension
 * function.
 */
package circlet.code.api.impl

import circlet.code.api.M2ChannelContentCodeReviewDiscussion
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentCodeReviewDiscussionSerializer : ((M2ChannelContentCodeReviewDiscussion, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: M2ChannelContentCodeReviewDiscussion, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_M2ChannelContentCodeReviewDiscussion(__builder__, __extReg__)
}
