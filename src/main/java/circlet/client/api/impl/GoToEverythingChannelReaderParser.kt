/*
 * Exposes parse_GoToEverythingChannelReaderData as a singleton two-argument function value.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelReaderData
import circlet.platform.api.CallContext
import runtime.json.JsonElement
import kotlin.Function2

internal object GoToEverythingChannelReaderParser : Function2<JsonElement, CallContext, GoToEverythingChannelReaderData> {
    /**
     * Passes the JSON element and call context through unchanged and returns the parsed result.
     */
    override operator fun invoke(jsonElement: JsonElement, context: CallContext) = parse_GoToEverythingChannelReaderData(jsonElement, context)
}
