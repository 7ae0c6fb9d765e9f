/*
 * Exposes the ChannelTypeThread parser as a stateless singleton function object.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeThread
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ChannelTypeThreadDeserializer : (JsonElement, CallContext) -> ChannelTypeThread {
    /**
     * Adds no logic; all field reading happens in parse_ChannelTypeThread.
     */
    override fun invoke(json: JsonElement, context: CallContext): ChannelTypeThread =
        parse_ChannelTypeThread(json, context)
}
