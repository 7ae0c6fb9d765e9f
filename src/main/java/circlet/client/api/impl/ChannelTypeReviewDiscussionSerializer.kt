/*
 * Wraps the top-level jsonify_ChannelTypeReviewDiscussion function in a singleton Function3
 * object, so it can be passed around or stored wherever a function value is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeReviewDiscussion
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChannelTypeReviewDiscussionSerializer : Function3<ChannelTypeReviewDiscussion, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds no logic of its own: it forwards value, builder and registry unchanged and in the same
     * order, and returns Unit.
     */
    public override fun invoke(
        value: ChannelTypeReviewDiscussion,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChannelTypeReviewDiscussion(value, builder, registry)
}
