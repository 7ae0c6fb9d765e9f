/*
 * Parses a JSON response into a list of GitBranchList values through parse_List_GitBranchList,
 * passing the call context along.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchList
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object CodeViewServiceProxyGetHeadsParser : (JsonElement, CallContext)->List<GitBranchList> {
    override fun invoke(json: JsonElement, context: CallContext): List<GitBranchList> =
        run {
            parse_List_GitBranchList(json, context)
        }
}
