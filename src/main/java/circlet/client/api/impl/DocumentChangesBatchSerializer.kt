/*
 * Wraps jsonify_DocumentChangesBatch in a stateless singleton implementing the
 * (DocumentChangesBatch, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit function
 * type.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentChangesBatch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object DocumentChangesBatchSerializer : (DocumentChangesBatch, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: DocumentChangesBatch,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Because invoke returns Unit, results can only surface through the builder or the
        // registry.
        jsonify_DocumentChangesBatch(item, builder, registry)
    }
}
