/*
 * Exposes jsonify_MembersAddedItemDetails as a stateless Function3 object, writing a
 * MembersAddedItemDetails value into the supplied JsonBuilderContext and forwarding the registry
 * argument to that function as it stands.
 */
package circlet.client.api.impl

import circlet.client.api.MembersAddedItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MembersAddedItemDetailsSerializer : Function3<MembersAddedItemDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: MembersAddedItemDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MembersAddedItemDetails(item, builder, registry)
}
