/*
 * Adapts jsonify_DeletedAttachment to the (item, builder, registry) -> Unit function type through
 * a singleton that holds no state of its own.
 */
package circlet.client.api.impl

import circlet.client.api.DeletedAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object DeletedAttachmentSerializer : (DeletedAttachment, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: DeletedAttachment,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Any effect of this call lands in the builder or registry, because invoke returns Unit.
        jsonify_DeletedAttachment(item, builder, registry)
    }
}
