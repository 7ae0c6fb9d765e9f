/*
 * Parses a response JSON element into a list of ExternalCheckDTO, passing the call context to the
 * parser.
 */
package circlet.code.api.impl

import circlet.code.api.ExternalCheckDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CommitStatusesForCommitParser : (JsonElement, CallContext) -> List<ExternalCheckDTO> {
    override fun invoke(json : JsonElement, context : CallContext) = json.parse_List_ExternalCheckDTO(context)
}
