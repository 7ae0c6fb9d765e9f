/*
 * Gives jsonify_DocumentChange a function-object form, so a DocumentChange serializer can be
 * supplied wherever such a callback is accepted.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentChange
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object DocumentChangeSerializer : (DocumentChange, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: DocumentChange,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // The item, builder and registry are forwarded in the same order, and nothing is returned.
        jsonify_DocumentChange(item, builder, registry)
    }
}
