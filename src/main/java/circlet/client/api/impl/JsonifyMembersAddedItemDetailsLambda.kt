/*
 * Emits the principals of the added-member details into a JSON array, each pushed value built by
 * jsonify_CPrincipal with the registry given at construction.
 */
package circlet.client.api.impl

import circlet.client.api.MembersAddedItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyMembersAddedItemDetailsLambda(private val details: MembersAddedItemDetails, private val registry: ExtendableSerializationRegistry): Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(array: JsonArrayBuilderContext) {
        for (principal in details.principals) {
            // Inside value, this is the builder for the new slot, so each principal gets its own
            // element.
            array.pushValue { value { jsonify_CPrincipal(principal, this, registry) } }
        }
    }
}
