/*
 * Exposes jsonify_TeamAddedItemDetails as a singleton function value, usable wherever an (item,
 * builder, registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TeamAddedItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TeamAddedItemDetailsSerializer : (TeamAddedItemDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * The arguments are forwarded unchanged and in the same order, and the call returns Unit.
     */
    override fun invoke(
        item: TeamAddedItemDetails,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TeamAddedItemDetails(item, builder, registry)
}
