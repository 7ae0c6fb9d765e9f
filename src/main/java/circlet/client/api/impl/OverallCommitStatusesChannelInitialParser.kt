/*
 * Turns a JSON element into a list of overall commit statuses by passing it, with the call
 * context, to the shared list parser.
 */
package circlet.client.api.impl

import circlet.client.api.OverallCommitStatus
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object OverallCommitStatusesChannelInitialParser : (JsonElement, CallContext) -> List<OverallCommitStatus> {
    override fun invoke(json: JsonElement, context: CallContext): List<OverallCommitStatus> {
        return parse_List_OverallCommitStatus(json, context)
    }
}
