/*
 * Converts a JSON response element into a GitRebaseResultHttp, leaving all decoding to
 * parse_GitRebaseResultHttp with the supplied call context.
 */
package circlet.code.api.impl

import circlet.client.api.GitRebaseResultHttp
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object RebaseMergeRequestHttpParser : (JsonElement, CallContext) -> GitRebaseResultHttp {
    override fun invoke(json: JsonElement, context: CallContext): GitRebaseResultHttp =
        json.parse_GitRebaseResultHttp(context)

}
