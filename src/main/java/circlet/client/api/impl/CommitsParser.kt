/*
 * Turns a JSON response into a list of GitCommitInfo by delegating it and the call context to
 * parse_List_GitCommitInfo.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CommitsParser : (JsonElement, CallContext) -> List<GitCommitInfo> {
    override fun invoke(json: JsonElement, context: CallContext): List<GitCommitInfo> =
        parse_List_GitCommitInfo(json, context)
}
