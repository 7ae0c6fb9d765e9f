/*
 * Packs jsonify_DocumentChangeBaseline into a singleton object that implements the three-argument
 * function type, so callers can hold it as a plain function reference.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentChangeBaseline
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object DocumentChangeBaselineSerializer : (DocumentChangeBaseline, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: DocumentChangeBaseline,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // This is a direct pass-through, and the registry reaches the helper unchanged.
        jsonify_DocumentChangeBaseline(item, builder, registry)
    }
}
