/*
 * Parses a JSON response into a list of integers by delegating to parse_List_Int with the call
 * context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

// JSON PARSER

internal object ReturnNonExistingParser : Function2<JsonElement, CallContext, List<Int>> {
    public override fun invoke(json: JsonElement, context: CallContext): List<Int> = parse_List_Int(json, context)
}
