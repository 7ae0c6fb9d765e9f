/*
 * Turns a JSON response element into a GitMergeResultHttp by passing it, with the call context, to
 * parse_GitMergeResultHttp.
 */
package circlet.code.api.impl

import circlet.client.api.GitMergeResultHttp
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MergeMergeRequestHttpParser : (JsonElement, CallContext) -> GitMergeResultHttp {
    override fun invoke(json: JsonElement, context: CallContext): GitMergeResultHttp =
        json.parse_GitMergeResultHttp(context)

}
