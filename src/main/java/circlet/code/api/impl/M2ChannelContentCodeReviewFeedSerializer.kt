package circlet.code.api.impl

import circlet.code.api.M2ChannelContentCodeReviewFeed
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes JSON: it serializes an M2ChannelContentCodeReviewFeed into
 * the builder and returns nothing.
 */
internal object M2ChannelContentCodeReviewFeedSerializer : (M2ChannelContentCodeReviewFeed, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * The registry is passed through so nested values can be serialized by their own registered
     * writers.
     */
    override fun invoke(value: M2ChannelContentCodeReviewFeed, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Because it is an object of function type, it can be passed wherever a writer function of
        // this shape is expected.
        value.jsonify_M2ChannelContentCodeReviewFeed(builder, registry)
    }
}
