/*
 * Parses the JSON response of attaching a repository into a PR_RepositoryInfo through
 * parse_PR_RepositoryInfo.
 */
package circlet.client.api.impl

import circlet.client.api.PR_RepositoryInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object AttachRepositoryParser : Function2<JsonElement, CallContext, PR_RepositoryInfo> {
    override fun invoke(json: JsonElement, context: CallContext): PR_RepositoryInfo {
        return parse_PR_RepositoryInfo(json, context)
    }
}
