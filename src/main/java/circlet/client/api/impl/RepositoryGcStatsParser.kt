/*
 * Converts a JSON element into PR_RepositoryGcStats by passing it and the call context to
 * parse_PR_RepositoryGcStats; the object keeps no state.
 */
package circlet.client.api.impl

import circlet.client.api.PR_RepositoryGcStats
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object RepositoryGcStatsParser : (JsonElement, CallContext) -> PR_RepositoryGcStats {
    override fun invoke(json: JsonElement, context: CallContext): PR_RepositoryGcStats {
        return json.let({
            parse_PR_RepositoryGcStats(it, context)
        })
    }
}
