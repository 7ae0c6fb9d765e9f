/*
 * Converts a JSON element into RepoAdminFeatures by passing it and the call context to
 * parse_RepoAdminFeatures; the object keeps no state.
 */
package circlet.client.api.impl

import circlet.client.api.RepoAdminFeatures
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object RepositoryAdminFeaturesParser : (JsonElement, CallContext) -> RepoAdminFeatures {
    override fun invoke(json: JsonElement, context: CallContext): RepoAdminFeatures {
        return json.let({
            parse_RepoAdminFeatures(it, context)
        })
    }
}
