/*
 * Exposes parse_ChannelTypeShared as a singleton Function2 object that reads from JSON.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeShared
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ChannelTypeSharedParser : Function2< JsonElement, CallContext, ChannelTypeShared> {
    /**
     * Passes json and context through unchanged and returns the ChannelTypeShared that
     * parse_ChannelTypeShared builds.
     */
    override public inline fun invoke(json: JsonElement, context: CallContext) = parse_ChannelTypeShared(
        json,
        context
    )
}
