/*
 * Parses a JSON response into a Batch of strings by delegating to parse_Batch_String with the call
 * context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

// JSON PARSER

internal object SearchParser : Function2<JsonElement, CallContext, Batch<String>> {
    public override fun invoke(json: JsonElement, context: CallContext): Batch<String> =
        parse_Batch_String(json, context)
}
