/*
 * Writes one CFValue into a JSON value slot through jsonify_CFValue, using the serialization
 * registry of the batch writer that created it.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyBatchCFValueItemLambda(val value : CFValue, val outer : JsonifyBatchCFValueLambda, val context : JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // The registry is read through outer, so every item pushed by one batch writer uses the
        // same registry.
        valueBuilder.value { jsonify_CFValue(value, this, outer.registry) }
    }
}
