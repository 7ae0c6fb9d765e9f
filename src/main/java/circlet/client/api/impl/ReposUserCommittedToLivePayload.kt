/*
 * Leaves the supplied JSON builder untouched, so no request fields are written.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object ReposUserCommittedToLivePayload : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
    }
}
