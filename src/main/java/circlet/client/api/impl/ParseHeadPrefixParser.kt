/*
 * Reads a response element into a pair of a String and a BranchInfo through
 * parse_Pair_String_BranchInfo, passing the call context along.
 */
package circlet.client.api.impl

import circlet.client.api.BranchInfo
import circlet.platform.api.CallContext
import kotlin.Pair
import runtime.json.JsonElement

internal object ParseHeadPrefixParser : (JsonElement, CallContext) -> Pair<String, BranchInfo> {
  override fun invoke(data: JsonElement, ctx: CallContext): Pair<String, BranchInfo> {
    return parse_Pair_String_BranchInfo(data, ctx)
  }
}
