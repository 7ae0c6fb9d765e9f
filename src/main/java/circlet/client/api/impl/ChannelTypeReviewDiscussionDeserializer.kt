/*
 * Turns a JsonElement into a ChannelTypeReviewDiscussion by delegating to
 * parse_ChannelTypeReviewDiscussion with the same call context.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeReviewDiscussion
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ChannelTypeReviewDiscussionDeserializer : Function2<JsonElement, CallContext, ChannelTypeReviewDiscussion> {
    /**
     * Returns whatever parse_ChannelTypeReviewDiscussion yields, unchanged.
     */
    override fun invoke(json: JsonElement, context: CallContext): ChannelTypeReviewDiscussion = parse_ChannelTypeReviewDiscussion(json, context)
}
