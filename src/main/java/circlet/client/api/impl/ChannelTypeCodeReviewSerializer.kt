/*
 * Writes a ChannelTypeCodeReview into JSON by delegating the whole job to
 * jsonify_ChannelTypeCodeReview.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeCodeReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChannelTypeCodeReviewSerializer :
    (ChannelTypeCodeReview, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Nothing is returned; the output appears only in the builder that the caller supplies, so the
     * caller owns and reads that builder afterwards.
     */
    override fun invoke(
        receiver: ChannelTypeCodeReview,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        jsonify_ChannelTypeCodeReview(receiver, __builder, __registry)
    }
}
