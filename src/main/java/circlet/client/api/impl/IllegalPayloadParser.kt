/*
 * Parses a JSON element into a TrickyNonParsablePayload by passing the element and the call
 * context on to parse_TrickyNonParsablePayload and returning its result.
 */
package circlet.client.api.impl

import circlet.client.api.TrickyNonParsablePayload
import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_IS_NOT_ENABLED")
internal object IllegalPayloadParser : (JsonElement, CallContext) -> TrickyNonParsablePayload {
    override fun invoke(json: JsonElement, context: CallContext): TrickyNonParsablePayload {
        return parse_TrickyNonParsablePayload(json, context)
    }
}
