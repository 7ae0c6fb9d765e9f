/*
 * Stateless function object that turns a JSON element into a list of CustomHttpHeaderDTO,
 * delegating all parsing to parse_List_CustomHttpHeaderDTO with the given context.
 */
package circlet.client.api.impl

import circlet.client.api.CustomHttpHeaderDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GetCustomHeadersParser : (JsonElement, CallContext) -> List<CustomHttpHeaderDTO> {
    override fun invoke(json: JsonElement, context: CallContext): List<CustomHttpHeaderDTO> {
        return parse_List_CustomHttpHeaderDTO(json, context)
    }
}
