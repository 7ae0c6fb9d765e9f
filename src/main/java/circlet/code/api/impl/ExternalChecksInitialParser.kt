/*
 * A function object that parses a JSON element into a list of ExternalCheckDTO, delegating to
 * parse_List_ExternalCheckDTO with the given call context.
 */
package circlet.code.api.impl

import circlet.code.api.ExternalCheckDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ExternalChecksInitialParser : Function2<JsonElement, CallContext, List<ExternalCheckDTO>> {
    override operator fun invoke(json: JsonElement, context: CallContext): List<circlet.code.api.ExternalCheckDTO> {
        return json.parse_List_ExternalCheckDTO(context)
    }
}
