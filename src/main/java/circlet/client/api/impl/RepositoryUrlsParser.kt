/*
 * Exposes parse_RepositoryUrls as a singleton function value that turns a JSON element and its
 * call context into RepositoryUrls.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryUrls
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object RepositoryUrlsParser : ((JsonElement, CallContext) -> RepositoryUrls) {
    override operator fun invoke(json: JsonElement, context: CallContext): RepositoryUrls =
        parse_RepositoryUrls(json, context)
}
