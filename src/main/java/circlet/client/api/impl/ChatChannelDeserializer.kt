/*
 * Exposes the ChatChannel parser as a stateless singleton deserializer.
 */
package circlet.client.api.impl

import circlet.client.api.ChatChannel
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ChatChannelDeserializer : (JsonElement, CallContext) -> ChatChannel {
    /**
     * The context is forwarded unchanged to the shared parser.
     */
    override fun invoke(json: JsonElement, context: CallContext): ChatChannel =
        parse_ChatChannel(json, context)
}
