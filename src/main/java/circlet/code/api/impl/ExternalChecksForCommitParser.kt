/*
 * Turns a response JSON element into a list of external checks, using the call context while
 * parsing.
 */
package circlet.code.api.impl

import circlet.code.api.ExternalCheckDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ExternalChecksForCommitParser : (JsonElement, CallContext) -> List<ExternalCheckDTO> {
    override fun invoke(json : JsonElement, context : CallContext) = json.parse_List_ExternalCheckDTO(context)
}
