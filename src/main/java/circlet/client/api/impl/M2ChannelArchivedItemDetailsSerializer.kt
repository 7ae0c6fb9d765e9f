/*
 * Exposes jsonify_M2ChannelArchivedItemDetails as a shared Function3 object so it can be used as a
 * writer value; each call simply forwards its three arguments and returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelArchivedItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelArchivedItemDetailsSerializer : Function3<M2ChannelArchivedItemDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: M2ChannelArchivedItemDetails, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2ChannelArchivedItemDetails(obj, ctx, registry)
    }
}
