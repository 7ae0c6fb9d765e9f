/*
 * Turns the JSON reply into PR_RepositoryInfo by passing the element and the call context on to
 * parse_PR_RepositoryInfo.
 */
package circlet.client.api.impl

import circlet.client.api.PR_RepositoryInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MigrateRepositoryParser : (JsonElement, CallContext) -> PR_RepositoryInfo {
    override fun invoke(json: JsonElement, context: CallContext): PR_RepositoryInfo {
        return parse_PR_RepositoryInfo(json, context)
    }
}
