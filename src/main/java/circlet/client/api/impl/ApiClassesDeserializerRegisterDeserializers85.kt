package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelData
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * This one does read: it builds GoToEverythingChannelData from a JSON element, unlike its
 * neighbours that write JSON.
 */
@Suppress("PropertyName")
internal object ApiClassesDeserializerRegisterDeserializers85 : (JsonElement, CallContext) ->
GoToEverythingChannelData {
    /**
     * The call context is passed to the parser and must be supplied by the caller for every
     * element read.
     */
    override operator fun invoke(it: JsonElement, ctx: CallContext): GoToEverythingChannelData =
            parse_GoToEverythingChannelData(it, ctx)
}
