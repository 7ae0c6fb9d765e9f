/*
 * Appends one JSON array element per DocumentChange in batch.data, in iteration order, when
 * invoked with an array builder; an empty batch appends nothing.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentChange
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

private class BatchDocumentChangeJsonLambda(private val batch: Batch<DocumentChange>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (entry in batch.data) {
            arrayBuilder.pushValue {
                value {
                    // Here this is the value block's receiver, not the class instance.
                    jsonify_DocumentChange(entry, this, registry)
                }
            }
        }
    }
}
