/*
 * Exposes channel-data parsing as a singleton function value, usable wherever a (JsonElement,
 * CallContext) deserializer function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelData
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * Builds GoToEverythingChannelData from a JSON element.
 */
@Suppress("PropertyName")
internal object GoToEverythingChannelDataDeserializer : (JsonElement, CallContext) ->
GoToEverythingChannelData {
    /**
     * Passes both arguments unchanged to parse_GoToEverythingChannelData, which does all the
     * parsing.
     */
    override operator fun invoke(it: JsonElement, ctx: CallContext): GoToEverythingChannelData =
            parse_GoToEverythingChannelData(it, ctx)
}
