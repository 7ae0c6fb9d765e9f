/*
 * Builds the JSON body for deleting a personal custom subscription, holding only the given id
 * under the key id.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeletePersonalCustomSubscriptionPayload(private val id: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(it: JsonBuilderContext) {
        it.put("id", id)
    }
}
