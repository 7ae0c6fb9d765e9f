/*
 * Turns the JSON response of an edit-files call into a GitMergeResult by passing the element and
 * call context to parse_GitMergeResult.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object EditFilesResultParser : Function2<JsonElement, CallContext, GitMergeResult> {
    override fun invoke(json: JsonElement, context: CallContext): GitMergeResult = parse_GitMergeResult(json, context)
}
