/*
 * Turns a JSON element into a GitMergeResult by delegating to parse_GitMergeResult with the given
 * call context.
 */
package circlet.code.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress("FunctionName")
object MergeMergeRequestParser : (JsonElement, CallContext) -> GitMergeResult {
    override fun invoke(json: JsonElement, context: CallContext): GitMergeResult = json.parse_GitMergeResult(context)
}
