/*
 * Parses a file-history response into a list of GitResolvedCommitChange entries by passing the
 * element and call context to parse_List_GitResolvedCommitChange.
 */
package circlet.client.api.impl

import circlet.client.api.GitResolvedCommitChange
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FileHistoryResultParser : Function2<JsonElement, CallContext, List<GitResolvedCommitChange>> {
    override fun invoke(json: JsonElement, context: CallContext): List<GitResolvedCommitChange> = parse_List_GitResolvedCommitChange(json, context)
}
