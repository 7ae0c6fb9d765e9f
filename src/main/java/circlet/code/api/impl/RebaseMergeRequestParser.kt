/*
 * Decodes a JSON response element into a GitRebaseResult by passing it, with the call context, to
 * parse_GitRebaseResult.
 */
package circlet.code.api.impl

import circlet.client.api.GitRebaseResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object RebaseMergeRequestParser : (JsonElement, CallContext) -> GitRebaseResult {
    override fun invoke(json: JsonElement, context: CallContext): GitRebaseResult =
        json.parse_GitRebaseResult(context)

}
