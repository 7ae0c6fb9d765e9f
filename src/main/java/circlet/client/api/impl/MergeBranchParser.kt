/*
 * Turns a JSON response element into a GitMergeResult by delegating to parse_GitMergeResult with
 * the call context.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MergeBranchParser : (JsonElement, CallContext) -> GitMergeResult {
  override fun invoke(data: JsonElement, ctx: CallContext): GitMergeResult {
    return parse_GitMergeResult(data, ctx)
  }
}
