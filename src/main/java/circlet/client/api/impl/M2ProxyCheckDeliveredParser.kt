/*
 * Converts a JSON response into a list of booleans through parse_List_Boolean, forwarding the call
 * context unchanged.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object M2ProxyCheckDeliveredParser : (JsonElement, CallContext) -> List<Boolean> {
    override
    fun invoke(element: JsonElement, context: CallContext): List<Boolean> {
        return parse_List_Boolean(element, context)
    }
}
