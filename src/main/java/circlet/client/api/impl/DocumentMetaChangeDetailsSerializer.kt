/*
 * Exposes jsonify_DocumentMetaChangeDetails as an object of the three-argument serializer function
 * type, so it can be referenced as a value without a wrapper lambda.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentMetaChangeDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object DocumentMetaChangeDetailsSerializer : (DocumentMetaChangeDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: DocumentMetaChangeDetails,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // This is a pure delegation, and any output reaches the caller only through the builder or
        // registry arguments.
        jsonify_DocumentMetaChangeDetails(item, builder, registry)
    }
}
