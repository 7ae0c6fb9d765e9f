/*
 * Wraps parse_ChannelTypePublicFeed as a singleton function that builds a ChannelTypePublicFeed
 * from a JsonElement and call context.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypePublicFeed
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ChannelTypePublicFeedDeserializer : Function2<JsonElement, CallContext, ChannelTypePublicFeed> {
    override fun invoke(json: JsonElement, context: CallContext): ChannelTypePublicFeed = parse_ChannelTypePublicFeed(json, context)
}
