/*
 * Turns a JSON response element into RepositoryUrls by handing it, with the call context, to
 * parse_RepositoryUrls.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryUrls
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object RepoUrlPatternsParser : (JsonElement, CallContext) -> RepositoryUrls {
    override fun invoke(json: JsonElement, context: CallContext): RepositoryUrls {
        return parse_RepositoryUrls(json, context)
    }
}
