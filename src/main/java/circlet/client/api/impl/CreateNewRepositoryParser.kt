/*
 * Parses the JSON response of creating a repository into a PR_RepositoryInfo, passing the element
 * and context through unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.PR_RepositoryInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CreateNewRepositoryParser : Function2<JsonElement, CallContext, PR_RepositoryInfo> {
    override fun invoke(json: JsonElement, context: CallContext): PR_RepositoryInfo {
        return parse_PR_RepositoryInfo(json, context)
    }
}
