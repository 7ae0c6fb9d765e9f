/*
 * Serializes an M2ChannelContentCodeDiscussionInReview by forwarding the content, the JSON builder
 * and the extendable serialization registry to its jsonify_M2ChannelContentCodeDiscussionInReview
 * extension, producing Unit.
 */
package circlet.code.api.impl

import circlet.code.api.M2ChannelContentCodeDiscussionInReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentCodeDiscussionInReviewSerializer : ((M2ChannelContentCodeDiscussionInReview, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: M2ChannelContentCodeDiscussionInReview, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_M2ChannelContentCodeDiscussionInReview(__builder__, __extReg__)
}
