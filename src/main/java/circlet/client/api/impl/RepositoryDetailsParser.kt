/*
 * Converts a JSON element into RepoDetails by passing it and the call context to
 * parse_RepoDetails; the object keeps no state.
 */
package circlet.client.api.impl

import circlet.client.api.RepoDetails
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object RepositoryDetailsParser : (JsonElement, CallContext) -> RepoDetails {
    override fun invoke(json: JsonElement, context: CallContext): RepoDetails {
        return json.let({
            parse_RepoDetails(it, context)
        })
    }
}
