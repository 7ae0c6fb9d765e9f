/*
 * Builds the JSON body for deleting a channel subscription, holding only the given id under the
 * key id.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteChannelSubscriptionPayload(private val id: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(it: JsonBuilderContext) {
        it.put("id", id)
    }
}
