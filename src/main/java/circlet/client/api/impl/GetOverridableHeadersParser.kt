/*
 * Stateless function object that turns a JSON element into a list of CustomizableHeader,
 * delegating all parsing to parse_List_CustomizableHeader with the given context.
 */
package circlet.client.api.impl

import circlet.client.api.CustomizableHeader
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GetOverridableHeadersParser : (JsonElement, CallContext) -> List<CustomizableHeader> {
    override fun invoke(json: JsonElement, context: CallContext): List<CustomizableHeader> {
        return parse_List_CustomizableHeader(json, context)
    }
}
