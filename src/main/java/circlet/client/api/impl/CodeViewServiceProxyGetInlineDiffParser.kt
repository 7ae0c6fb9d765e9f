/*
 * Turns a JSON response element into an InlineDiff by passing it and the call context to
 * parse_InlineDiff.
 */
package circlet.client.api.impl

import circlet.client.api.InlineDiff
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object CodeViewServiceProxyGetInlineDiffParser : (JsonElement, CallContext)->InlineDiff {
    override fun invoke(json: JsonElement, context: CallContext): InlineDiff =
        run {
            parse_InlineDiff(json, context)
        }
}
