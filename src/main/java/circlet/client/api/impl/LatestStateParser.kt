/*
 * Converts the response JSON into a list of strings through parse_List_String, passing the call
 * context along.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object LatestStateParser : (JsonElement, CallContext) -> List<String> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_List_String(json, context)
}
