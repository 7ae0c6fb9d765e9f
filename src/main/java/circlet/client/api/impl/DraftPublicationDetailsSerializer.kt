/*
 * Turns jsonify_DraftPublicationDetails into a stateless singleton function value, so callers can
 * pass it on as an (item, builder, registry) -> Unit callback.
 */
package circlet.client.api.impl

import circlet.client.api.DraftPublicationDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object DraftPublicationDetailsSerializer : (DraftPublicationDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: DraftPublicationDetails,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // The same three arguments are handed over unchanged, and invoke itself returns nothing.
        jsonify_DraftPublicationDetails(item, builder, registry)
    }
}
