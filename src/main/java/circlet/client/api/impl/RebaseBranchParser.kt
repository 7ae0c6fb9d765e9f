/*
 * Turns the JSON response of a rebase call into a GitRebaseResult by delegating to
 * parse_GitRebaseResult with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.GitRebaseResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object RebaseBranchParser : kotlin.Function2<JsonElement, CallContext, GitRebaseResult> {
    override operator fun invoke(json: JsonElement, context: CallContext): GitRebaseResult {
        return parse_GitRebaseResult(json, context);
    }
}
