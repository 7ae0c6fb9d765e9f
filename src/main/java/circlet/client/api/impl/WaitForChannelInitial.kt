package circlet.client.api.impl

import circlet.client.api.InitialChannelRef
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * Reads the initial answer of waitForChannel: the channel ref, or none while the channel does not exist.
 */
internal object WaitForChannelInitial : Function2<JsonElement, CallContext, InitialChannelRef> {
    /**
     * Parsing is left entirely to parse_InitialChannelRef; this object adds no checks of its own.
     */
    override operator fun invoke(json: JsonElement, context: CallContext): InitialChannelRef =
        parse_InitialChannelRef(json, context)
}
