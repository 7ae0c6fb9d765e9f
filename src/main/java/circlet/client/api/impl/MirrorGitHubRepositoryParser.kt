/*
 * Wraps parse_PR_RepositoryInfo as a function object usable as a response parser, passing the JSON
 * and call context through unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.PR_RepositoryInfo
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object MirrorGitHubRepositoryParser : (JsonElement, CallContext) -> PR_RepositoryInfo {
    override fun invoke(json: JsonElement, context: CallContext): PR_RepositoryInfo {
        return parse_PR_RepositoryInfo(json, context);
    }
}
