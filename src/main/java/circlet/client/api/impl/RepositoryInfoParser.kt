/*
 * Converts a JSON element into PR_RepositoryInfo by passing it and the call context to
 * parse_PR_RepositoryInfo; the object keeps no state.
 */
package circlet.client.api.impl

import circlet.client.api.PR_RepositoryInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object RepositoryInfoParser : (JsonElement, CallContext) -> PR_RepositoryInfo {
    override fun invoke(json: JsonElement, context: CallContext): PR_RepositoryInfo {
        return json.let({
            parse_PR_RepositoryInfo(it, context)
        })
    }
}
