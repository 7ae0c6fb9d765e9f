/*
 * Parses a merge-preview response into a GitMergeResult through parse_GitMergeResult, the same
 * parser the merge call uses.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MergeBranchPreviewParser : (JsonElement, CallContext) -> GitMergeResult {
  override fun invoke(data: JsonElement, ctx: CallContext): GitMergeResult {
    return parse_GitMergeResult(data, ctx)
  }
}
