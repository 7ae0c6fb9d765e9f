/*
 * Turns a JSON reply into a RepositoryFetchStatus by passing the element and its call context
 * straight to parse_RepositoryFetchStatus.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryFetchStatus
import circlet.platform.api.CallContext

import runtime.json.JsonElement

@Suppress("EXPERIMENTAL_IS_NOT_ENABLED", "EXPERIMENTAL_API_USAGE")
internal object RepositoryFetchStatusParser: Function2<JsonElement, CallContext, RepositoryFetchStatus> {

    override fun invoke(json: JsonElement, context: CallContext): RepositoryFetchStatus {
        return parse_RepositoryFetchStatus(json, context)
    }
}
